/*
 * Converts between Kotlin objects, JSON strings and Gson trees. Most helpers build a fresh
 * pretty-printing Gson on each call, and reified type parameters feed TypeToken so generic element
 * types reach Gson at runtime. The object-to-tree helpers serialize to a string and then reparse
 * it, so asJsonArray or asJsonObject throws if the value does not serialize to that shape.
 */
package com.nordalia.common.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken

/**
 * @param key String
 * @param value Any
 * @return JsonObject
 */
fun JsonObject.append(key: String, value: Any): JsonObject {
    when (value) {
        is String -> this.addProperty(key, value)
        is Boolean -> this.addProperty(key, value)
        is Number -> this.addProperty(key, value)
        is Char -> this.addProperty(key, value)
        is JsonElement -> this.add(key, value)
        else -> { }
    }
    return this
}

/**
 * @return MutableList<T>
 */
inline fun <reified T : Any?> JsonArray.asListObject(): MutableList<T> {
    val gsonBuilder = GsonBuilder()
    val gson: Gson = gsonBuilder.setPrettyPrinting().create()
    val userListType = object : TypeToken<List<T>>() {}.type
    return gson.fromJson(this,userListType)
}

/**
 * @return T
 */
inline fun <reified T : Any> JsonObject.asObject(): T {
    val gsonBuilder = GsonBuilder()
    val gson: Gson = gsonBuilder.setPrettyPrinting().create()
    return gson.fromJson(this,object : TypeToken<T>(){}.type)
}

/**
 * @return JsonArray
 */
fun List<Any>.getAsGsonArray(): JsonArray {
    val gsonBuilder = GsonBuilder()
    val gson: Gson = gsonBuilder.setPrettyPrinting().create()
    val jsonString: String = gson.toJson(this)
    return JsonParser.parseString(jsonString).asJsonArray
}

/**
 * @return JsonObject
 */
fun Any.getAsGsonObject(): JsonObject {
    // A String is parsed as JSON text rather than serialized, so {"a":1} yields an object with a =
    // 1.
    return if (this is String) {
        JsonParser.parseString(this).asJsonObject
    } else {
        val gsonBuilder = GsonBuilder()
        val gson: Gson = gsonBuilder.setPrettyPrinting().create()
        val jsonString: String = gson.toJson(this)
        JsonParser.parseString(jsonString).asJsonObject
    }
}

/**
 * @return JsonArray
 */
fun MutableList<JsonObject>.getAsJsonArray(): JsonArray {
    val jsonArray = JsonArray()
    this.forEach { json ->
        jsonArray.add(json)
    }
    return jsonArray
}

/**
 * @return String
 */
fun Any?.getAsJsonString(): String {
    val gsonBuilder = GsonBuilder()
    val gson: Gson = gsonBuilder.setPrettyPrinting().create()
    return gson.toJson(this)
}

/**
 * @param key String
 * @param defaultValue String
 * @return String
 */
fun JsonObject?.stringOrNull(key: String, defaultValue: String = ""): String {
    if (this == null || this.isJsonNull) {
        return defaultValue
    } else {
        if (!this.has(key)) {
            return defaultValue
        }
        val jsonElement = this.get(key)
        // JsonNull, nested objects and arrays all give the default; numbers and booleans come back
        // in string form, so 5 gives "5".
        return if (jsonElement.isJsonPrimitive) jsonElement.asString else defaultValue
    }
}

inline fun <reified T : Any> String.toEntity(): T {
    return GsonBuilder().setPrettyPrinting().create().fromJson(this, object : TypeToken<T>() {}.type)
}

/**
 * Shared plain Gson without pretty printing, used here by toJsonStrV2; toJsonStr instead goes
 * through getAsJsonString and builds a pretty-printing Gson on each call.
 */
val gson: Gson = Gson()

fun Any?.toJsonStr(): String = getAsJsonString()

fun Any?.toJsonStrV2(): String = gson.toJson(this)
