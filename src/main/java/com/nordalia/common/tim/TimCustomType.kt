/*
 * Decodes custom IM message JSON into TimCustom envelopes with Gson, and reads the routing code
 * that selects a message type. Parsing builds a parameterized TimCustom<T> type, taken from the
 * cache for string input or built fresh for byte input. Either parser returns null instead of
 * throwing on any failure. parseTimRoute uses org.json to read one integer from "second" or
 * "first" without building a full envelope.
 */
package com.nordalia.common.tim

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nordalia.common.utils.LogTools
import org.json.JSONObject
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import kotlin.text.Charsets

private val timGson = Gson()
private val typeCache = ConcurrentHashMap<Class<*>, Type>()
/**
 * Builds the parameterized type once per inner class, then reuses it from the concurrent cache on
 * later calls, including calls from different threads.
 */
fun <T> getParameterizedType(wrapper: Class<*>, inner: Class<T>): Type {
    return typeCache.getOrPut(inner) {
        TypeToken.getParameterized(wrapper, inner).type
    }
}

fun <T> parseTimCustom(
    json: String,
    clazz: Class<T>
): TimCustom<T>? {
    return try {
        val type = getParameterizedType(TimCustom::class.java, clazz)
        timGson.fromJson<TimCustom<T>>(json, type)
    } catch (e: Exception) {
        e.printStackTrace()
        Log.e("ParserDebug", "Original Parse Error: ${e.message}")
        null
    }
}

fun <T> parseTimCustomElem(
    json: ByteArray,
    clazz: Class<T>
): TimCustom<T>? {
    return try {
        val str = String(json, Charsets.UTF_8)
        val token = TypeToken.getParameterized(TimCustom::class.java, clazz)
        Gson().fromJson<TimCustom<T>>(str, token.type)
    } catch (e: Exception) {
        e.printStackTrace()
        if (LogTools.sOpenLog) Log.i(
            "TAG",
            LogTools.buildLog(
                ": parseTimCustomElem e=$e"
            )
        )
        null
    }
}

/**
 * Given {"first":90,"second":31}, this returns 31 by default and 90 when isSerializedName is
 * false. It returns 0 if the key is missing. Malformed JSON throws JSONException from the
 * constructor, because nothing here catches it.
 */
fun parseTimRoute(json: String, isSerializedName: Boolean = true): Int {
    val jsonObj = JSONObject(json)
    return jsonObj.optInt(if (isSerializedName) "second" else "first", 0)
}

/**
 * Custom IM message types: HEADER/WORLD types travel in "first" (global channel), the others in
 * "second" (room channel); sender and receiver both read them from here.
 */
object TimCustomType {
    const val CUSTOM_MSG_HEADER_TYPE_SUPER_GIFT = 90
    const val CUSTOM_MSG_WORLD_LUCKY_FREE_RATE = 91

    const val CUSTOM_TYPE_SEND_GIFT = 31
    const val CUSTOM_TYPE_SEND_GIFT_Multi = 32
    const val CUSTOM_TYPE_SEND_GIFT_ALL_MICE = 33
    const val CUSTOM_TYPE_SEND_GIFT_ALL_ROOM = 34
    const val CUSTOM_MSG_ROOM_LUCKY_FREE_RATE_SECOND = 151
    const val CUSTOM_MSG_ROOM_CLEAR_CHAT_SECOND = 161
}
