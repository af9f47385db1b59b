@file:JvmName("_fragmentExtsKt")

package com.nordalia.common.ext

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * 描述：通过intent bundle获取boolean
 * @param key String
 * @param defaultValue Boolean
 * @return Boolean
 */
fun Fragment.boolExtra(key: String, defaultValue: Boolean = false) =
    (arguments?.getBoolean(key, defaultValue) ?: defaultValue)

/**
 * 描述：通过intent bundle获取Float
 * @param key String
 * @param defaultValue Float
 * @param removeAfterRead Boolean 是否从bundle中移除当前的值
 * @return Float float值
 */
fun Fragment.floatExtra(
    key: String,
    defaultValue: Float = 0f,
    removeAfterRead: Boolean = false,
): Float {
    // The value is read before it is removed, so this call still returns it. Later reads of the
    // same key from these arguments get the default.
    val finalValue = arguments?.getFloat(key, defaultValue).orDefault(defaultValue)
    if (removeAfterRead) {
        arguments?.remove(key)
    }
    return finalValue
}

/**
 * 描述：通过intent bundle获取Int值
 * @param key String
 * @param defaultValue Int
 * @param removeAfterRead Boolean  是否从bundle中移除当前的值
 * @return Int
 */
fun Fragment.intExtra(
    key: String,
    defaultValue: Int = -1,
    removeAfterRead: Boolean = false,
): Int {
    val finalValue = arguments?.getInt(key, defaultValue).orDefault(defaultValue)
    if (removeAfterRead) {
        arguments?.remove(key)
    }
    return finalValue
}

/**
 * 描述：通过intent bundle获取Long
 * @param key String
 * @param defaultValue Long -> bundle默认值
 * @return Long
 */
fun Fragment.longExtra(
    key: String,
    defaultValue: Long = -1L,
): Long = arguments?.getLong(key, defaultValue).orDefault(defaultValue)

/**
 * 描述：通过arguments获取传递过来的Serializable对象
 * @receiver Fragment
 * @param key String
 * @return T?
 */
inline fun <reified T : Serializable> Fragment.objectExtra(key: String) =
    this.arguments?.getSerializable(key) as? T


/**
 * 描述：获取intent bundle中的strings
 * @param key String Bundle key
 * @param defaultValue ArrayList<String>
 * @return ArrayList<String>
 */
fun Fragment.stringArrayListExtra(key: String, defaultValue: ArrayList<String> = arrayListOf()) =
    arguments?.getStringArrayList(key) ?: defaultValue

/**
 * 描述：通过intent bundle获取String
 * @param key String
 * @param defaultValue String
 * @return String
 */
fun Fragment.stringExtra(key: String, defaultValue: String = ""): String {
    // Missing arguments, a missing key and a blank stored string all give defaultValue. For
    // example, "  " returns the default.
    val key = arguments?.getString(key, defaultValue) ?: ""
    return if (key.isNotBlank()) key else defaultValue
}
