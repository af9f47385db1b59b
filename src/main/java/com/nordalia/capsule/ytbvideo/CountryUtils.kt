/*
 * Returns the device's uppercase country code from its first configured locale, or US when that is
 * blank, blacklisted or throws.
 */
package com.nordalia.capsule.ytbvideo

import android.content.Context
import java.util.Locale

object CountryUtils {
    private const val DEFAULT_COUNTRY_ISO = "US"

    // 需要排除的地区
    private val countryBlacklist = setOf("CN")

    /**
     * 获取设备的国家代码
     */
    fun getDeviceCountryCode(context: Context): String {
        val countryCode = try {
            // 检查设备语言设置
            context.resources.configuration.locales[0].country.uppercase(Locale.US)

        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        // A locale without a region yields an empty country, which falls back to US here.
        return countryCode?.takeIf {
            it.isNotBlank() && it !in countryBlacklist
        } ?: DEFAULT_COUNTRY_ISO
    }
}
