/*
 * Stores app key-value data in MMKV's default instance. Primitives and strings are written
 * directly and Parcelables natively. Lists and other objects are saved as Gson JSON strings. The
 * getters return the supplied default when a key is absent. initMMKV has to run before any other
 * member, because the first access lazily opens the default instance.
 */
package com.nordalia.common.utils

import android.content.Context
import android.os.Parcelable
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.tencent.mmkv.MMKV
import com.nordalia.common.ext.gson
import com.nordalia.common.ext.toJsonStr

object MMKVUtils {

    /** 初始化. */
    fun initMMKV(context: Context) {
        MMKV.initialize(context)
    }

    private val mmkv by lazy { MMKV.defaultMMKV() }

    //region save
    fun put(key: String, any: Any?) {
        // A null value deletes the key instead of storing null, and any type not listed, such as
        // Short or a data class, throws IllegalArgumentException.
        when (any) {
            is String -> mmkv.encode(key, any)
            is Int -> mmkv.encode(key, any)
            is Boolean -> mmkv.encode(key, any)
            is Float -> mmkv.encode(key, any)
            is Long -> mmkv.encode(key, any)
            is Double -> mmkv.encode(key, any)
            null -> mmkv.removeValueForKey(key)
            else -> throw IllegalArgumentException("Unsupported type: ${any::class.java.name}")
        }
    }

    fun putParcelable(key: String, value: Parcelable) {
        mmkv.encode(key, value)
    }

    fun <T> putList(key: String, list: List<T>) {
        mmkv.encode(key, list.toJsonStr())
    }

    /**
     * The object is saved as pretty-printed JSON text, which decodeJson returns as a raw string.
     */
    fun encodeToJson(key: String, any: Any) {
        val gson =
            GsonBuilder().setPrettyPrinting().create()
        // 将对象转换为JSON字符串并值编码保存
        mmkv.encode(key, gson.toJson(any))
    }
    //endregion

    //region obtain
    fun getInt(key: String, default: Int = 0): Int {
        return mmkv.decodeInt(key, default)
    }

    fun getString(key: String, default: String? = null): String? {
        return mmkv.decodeString(key, default)
    }

    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return mmkv.decodeBool(key, default)
    }

    fun getFloat(key: String, default: Float = 0f): Float {
        return mmkv.decodeFloat(key, default)
    }

    fun getDouble(key: String, default: Double = 0.0): Double {
        return mmkv.decodeDouble(key, default)
    }

    fun getLong(key: String, default: Long = 0L): Long {
        return mmkv.decodeLong(key, default)
    }

    fun <T : Parcelable> fetchParcelable(key: String, classT: Class<T>): T? {
        return mmkv.decodeParcelable(key, classT)
    }

    fun <T> fetchList(key: String, clazz: Class<T>): List<T> {
        val value: String? = mmkv.decodeString(key, null)
        if (value == null) return emptyList()
        // Building List<clazz> as the target type makes Gson create elements of clazz; a raw List
        // type would give generic maps instead.
        val type = TypeToken.getParameterized(List::class.java, clazz).type
        return gson.fromJson(value, type)
    }
    //endregion

    fun decodeJson(key: String) : String{
       return mmkv.decodeString(key) ?: ""
    }

    //region remove & clear
    fun remove(key: String) {
        mmkv.remove(key)
    }

    fun clear() {
        // Wipes every key in the default instance, including keys not written through this object.
        mmkv.clearAll()
    }
    //endregion
}
