/*
 * Keeps the app's language as one shared Locale and maps language and country codes to display
 * names. initLanguage fills currentLocale once, using the code saved in MMKV or, failing that, the
 * system locale. changeAppLanguage overwrites currentLocale, saves the new code and restarts the
 * process through the given activity class. Codes become Locales only through the private
 * fetchLocale(code), which also writes currentLocale, so an unknown or null code ends up as en-US.
 * The country list is read lazily from the area_info.json asset, sorted by English name and cached
 * in memory.
 */
package com.nordalia.common.manager

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList
import android.os.Process
import android.util.Log
import androidx.core.os.ConfigurationCompat
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.nordalia.common.App
import com.nordalia.common.entity.CountriesEntity
import com.nordalia.common.ext.getJsonFromAssets
import com.nordalia.common.utils.LogTools
import com.nordalia.common.utils.MMKVUtils
import java.util.Locale

object LanguageService {
    /**
     * Null until initLanguage or changeAppLanguage runs; until then the read methods fall back to
     * "en", "English", en-US or not right-to-left.
     */
    private var currentLocale: Locale? = null
    /**
     * Cache filled by loadCountryList; while it is empty, fetchCountry tries to load it again on
     * each call.
     */
    private var countries = mutableListOf<CountriesEntity>()

    const val languageCode_in = "in"

    const val languageCode_en = "en"

    const val languageCode_bn = "bn"

    const val languageCode_tr = "tr"

    const val languageCode_ur = "ur"

    const val languageCode_vi = "vi"

    const val languageCode_fil = "fil"

    const val languageCode_mr = "mr"

    const val languageCode_te = "te"

    const val languageCode_ta = "ta"

    const val languageCode_kn = "kn"

    const val languageCode_pt = "pt"

    const val languageCode_ar = "ar"

    const val languageCode_hi = "hi"


    private fun getAppLocale(): Locale? {
        return try {
            // Reads the system configuration rather than the app's own, so a locale applied by
            // setLocal does not feed back into this; index 0 is the top preferred locale.
            ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        } catch (e: Exception) {
            // On failure, the first entry of the default locale list is used instead.
            LocaleList.getDefault()[0]
        }
    }

    private fun setLocal(context: Context): Context {
        // Makes sure currentLocale is set, so setLocale below is not handed null on a cold start.
        if (currentLocale == null) {
            initLanguage()
        }
        // The copy constructor keeps the context's own resources configuration from being edited
        // in place.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(currentLocale)
        configuration.setLocales(LocaleList(currentLocale))
        context.createConfigurationContext(configuration)
        return context
    }

    /**
     * 应用的语言切换
     *
     * @param languageCode 语言的代码
     * @param mainActivity 入口Activity
     * @param cls Class
     */
    fun changeAppLanguage(
        languageCode: String,
        mainActivity: Activity,
        cls: Class<*>
    ) {
        if (LogTools.sOpenLog) {
            Log.i(
                "TAG",
                LogTools.buildLog(
                    "initLanguage changeAppLanguage: language=$languageCode"
                )
            )
        }
        // Sets currentLocale from the code; an unsupported code yields en-US here but is still
        // saved unchanged below.
        fetchLocale(languageCode)
        setLocal(mainActivity)
        MMKVUtils.put("KEY_SELECTED_LANGUAGE", languageCode)
        val intent = Intent(mainActivity, cls)
        // New task plus clear task drops the existing back stack, so the entry activity starts
        // alone.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        mainActivity.startActivity(intent)
        // Killing the process clears this object's state, so the next launch rebuilds
        // currentLocale from the saved key in initLanguage.
        Process.killProcess(Process.myPid())
    }

    /**
     * 根据地区Code,获取地区名称
     *
     * @param code 地区的代码
     */
    fun fetchCountryName(code: String?): String {
        val item = fetchCountry(code)
        // The lowercased region goes into a Locale with no language, and its country name is shown
        // in the current language; e.g. "SA" with en-US gives "Saudi Arabia".
        val countryCode = item.locale.lowercase()
        return Locale("", countryCode).getDisplayCountry(fetchLocale())
    }

    fun fetchCountry(code: String?): CountriesEntity {
        // If the asset cannot be read, the list stays empty and loading is retried on the next
        // call.
        if (countries.isEmpty()) {
            loadCountryList()
        }
        if (!code.isNullOrEmpty()) {
            // Matches the entity's locale field case-insensitively and takes the first hit in the
            // sorted list.
            val item = countries.find { it.locale.equals(code, true) }
            // Unmatched and empty codes both fall back to a Saudi Arabia entry with code 1, so
            // callers never get null.
            return item ?: CountriesEntity(locale = "sa", code = 1, en = "Saudi Arabia")
        }
        return CountriesEntity(locale = "SA", code = 1, en = "Saudi Arabia")
    }

    /**
     * 获取语言的Code
     */
    fun fetchLanguageCode(): String {
        if (LogTools.sOpenLog) {
            Log.i(
                "TAG",
                LogTools.buildLog(": fetchLanguageCode =${currentLocale?.language}")
            )
        }
        // Returns only the language part, e.g. "fil" for fil-PH; before init this is "en".
        return currentLocale?.language ?: languageCode_en
    }

    /**
     * 是否为从右到左书写的语言
     */
    fun rtlLang(): Boolean {
        val lang = currentLocale?.language
        // Only Arabic and Urdu count as right-to-left; before init the language is null, which
        // gives false.
        return lang == languageCode_ar || currentLocale?.language == languageCode_ur
    }

    /**
     * 获取语言名称
     *
     * @param code 语言的Code
     */
    fun fetchLanguageName(code: String? = null): String {
        // An explicit code takes priority over the current language; "en", unlisted codes, and
        // null with no current locale all show "English".
        return when (code ?: currentLocale?.language) {
            languageCode_hi -> "हिंदी"
            languageCode_kn -> "ಕನ್ನಡ"
            languageCode_mr -> "मराठी"
            languageCode_te -> "తెలుగు"
            languageCode_bn -> "বাংলা"
            languageCode_ta -> "தமிழ்"
            languageCode_ar -> "عربي"
            languageCode_pt -> "Português"
            languageCode_tr -> "Türkçe"
            languageCode_in -> "Indonesia"
            languageCode_vi -> "Tiếng Việt"
            languageCode_ur -> "اردو"
            languageCode_fil -> "Filipino"
            else -> {
                "English"
            }
        }
    }

    /**
     * 获取语言Locale信息
     */
    fun fetchLocale(): Locale {
        // Only reads state, unlike the private overload that takes a code and overwrites
        // currentLocale.
        return currentLocale ?: Locale("en", "US")
    }

    /**
     * 语言的初始化
     */
    fun initLanguage() {
        // Runs once per process: a locale that is already set means init or a language change has
        // happened.
        if (currentLocale != null) {
            return
        }
        var languageCode: String? = MMKVUtils.getString("KEY_SELECTED_LANGUAGE")
        if (LogTools.sOpenLog) {
            Log.i(
                "TAG", LogTools.buildLog(
                    "initLanguage: languageCode=${languageCode}"
                )
            )
        }
        // When nothing is saved, the system language is stored, so later starts keep it even if
        // the device language changes.
        if (languageCode.isNullOrEmpty()) {
            val appLocale = getAppLocale()
            languageCode = appLocale?.language
            if (!languageCode.isNullOrEmpty()) {
                MMKVUtils.put("KEY_SELECTED_LANGUAGE", languageCode)
            }
        }
        if (LogTools.sOpenLog) {
            Log.i(
                "TAG", LogTools.buildLog(
                    "initLanguage: languageCode=$languageCode"
                )
            )
        }
        // Called for its side effect of setting currentLocale; a null code gives en-US.
        fetchLocale(languageCode)
    }

    /**
     * 获取语言Locale信息
     *
     * @param code 语言的Code
     */
    private fun fetchLocale(code: String? = null): Locale {
        if (LogTools.sOpenLog) {
            Log.d(
                "TAG",
                LogTools.buildLog("initLanguage LanguageService fetchLocale: --code=$code")
            )
        }
        // Each supported code is paired with a fixed country, e.g. "pt" becomes pt-PT and "ta"
        // becomes ta-IN; anything else, null included, becomes en-US.
        when (code) {
            languageCode_hi -> currentLocale = Locale(languageCode_hi, "IN")
            languageCode_kn -> currentLocale = Locale(languageCode_kn, "IN")
            languageCode_en -> currentLocale = Locale(languageCode_en, "US")
            languageCode_mr -> currentLocale = Locale(languageCode_mr, "IN")
            languageCode_te -> currentLocale = Locale(languageCode_te, "IN")
            languageCode_in -> currentLocale = Locale(languageCode_in, "ID")
            languageCode_vi -> currentLocale = Locale(languageCode_vi, "VN")
            languageCode_ar -> currentLocale = Locale(languageCode_ar, "SA")
            languageCode_tr -> currentLocale = Locale(languageCode_tr, "TR")
            languageCode_ur -> currentLocale = Locale(languageCode_ur, "PK")
            languageCode_bn -> currentLocale = Locale(languageCode_bn, "BD")
            languageCode_fil -> currentLocale = Locale(languageCode_fil, "PH")
            languageCode_pt -> currentLocale = Locale(languageCode_pt, "PT")
            languageCode_ta -> currentLocale = Locale(languageCode_ta, "IN")
            else -> currentLocale = Locale(languageCode_en, "US")
        }
        if (LogTools.sOpenLog) {
            Log.d(
                "TAG",
                LogTools.buildLog("initLanguage LanguageService fetchLocale: --code=${currentLocale?.language}--${currentLocale?.country}")
            )
        }
        // Every branch above assigns a non-null Locale, so the assertion cannot throw.
        return currentLocale!!
    }

    /**
     * 获取地区列表
     */
    fun loadCountryList(): List<CountriesEntity> {
        // Once the cache is filled, the asset is not parsed again.
        if (countries.isNotEmpty())
            return countries
        // A null asset read or a null parse result falls through to an empty list, and nothing is
        // cached.
        App.app.getJsonFromAssets("area_info.json")?.let { jsonString ->
            val gson = GsonBuilder()
                .setPrettyPrinting()
                .create()
            val listType = object : TypeToken<List<CountriesEntity>>() {}.type
            gson.fromJson<List<CountriesEntity>>(jsonString, listType)?.let {
                // Sorting by English name before caching gives callers alphabetical order and
                // decides which entry fetchCountry matches first.
                val list = it.sortedBy { countriesEntity ->
                    countriesEntity.en
                }
                countries.addAll(list)
                return list
            }
        }
        return listOf()
    }

}
