/*
 * Checks two stored user settings: the app language, which restarts Home with a new layout
 * direction and country names, and the effect switches that the room reads. Both tests change
 * global state that outlives the test. Each therefore restores it in a finally block: English for
 * the language, true for the car and red-float switches.
 */
package com.nordalia.common.manager

import android.view.View
import com.nordalia.capsule.room.CapsuleDataService
import com.nordalia.common.utils.MMKVUtils
import com.nordalia.language.LanguageActivity
import com.nordalia.login.SplashActivity
import com.nordalia.main.MainActivity
import com.nordalia.me.setting.SwitchEffectActivity
import com.therouter.TheRouter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

class SettingsStateTest : AppTest() {

    /** J3.8: choosing Arabic restarts Home right-to-left, and country names follow the language. */
    @Test
    fun resolveLanguageLocaleAndCountries() {
        signIn("Ann")
        val main = follow(launch(SplashActivity::class.java).get(), MainActivity::class.java).get()
        // Opening the language screen by route path goes through the router instead of an explicit
        // intent.
        TheRouter.build("me/language").navigation()
        val languages = follow(main, LanguageActivity::class.java).get()
        try {
            languages.mViewBind.ivLanguageSelectAr.performClick()
            // Choosing Arabic relaunches MainActivity. That new instance is the one whose
            // configuration must be right-to-left.
            val home = follow(languages, MainActivity::class.java).get()
            assertEquals("ar", LanguageService.fetchLanguageCode())
            assertTrue(LanguageService.rtlLang())
            assertEquals("ar", MMKVUtils.getString("KEY_SELECTED_LANGUAGE"))
            assertEquals(View.LAYOUT_DIRECTION_RTL, home.resources.configuration.layoutDirection)
            // The expected name is computed with java.util.Locale in Arabic, so the check holds
            // whatever text the platform gives.
            assertEquals(Locale("", "SA").getDisplayCountry(Locale("ar", "SA")), LanguageService.fetchCountryName("sa"))
            // An unknown code such as "zz" is expected to return the Saudi Arabia entry, and the
            // list must already be sorted by English name.
            assertEquals("Saudi Arabia", LanguageService.fetchCountry("zz").en)
            val countries = LanguageService.loadCountryList().map { it.en }
            assertEquals(countries.sorted(), countries)
            assertEquals("India", LanguageService.fetchCountry("in").en)
        } finally {
            // Switching back to English even when an assertion fails keeps later tests out of
            // right-to-left mode.
            LanguageService.changeAppLanguage("en", languages, MainActivity::class.java)
        }
        assertFalse(LanguageService.rtlLang())
    }

    /** J3.9: effect switches turned off in Settings stay off, are stored, and the room's checks read them. */
    @Test
    fun keepLocalEffectSwitches() {
        signIn("Ann")
        val screen = launch(SwitchEffectActivity::class.java).get()
        try {
            // Only the car and red-float switches are clicked. The gift switch is left as it was,
            // so hasOpenGiftEffect and its switch stay true.
            screen.mViewBind.carSwitch.performClick()
            screen.mViewBind.redFloatSwitch.performClick()
            assertFalse(SwitchEffectManager.carSwitchEffect)
            assertFalse(MMKVUtils.getBoolean(SwitchEffectManager.CAR_SWITCH_EFFECT, true))
            assertFalse(MMKVUtils.getBoolean(SwitchEffectManager.RED_FLOAT_SWITCH_EFFECT, true))
            assertFalse(CapsuleDataService.hasOpenCarEffect())
            assertFalse(CapsuleDataService.hasOpenRedFloatEffect())
            assertTrue(CapsuleDataService.hasOpenGiftEffect())
            // A second launch builds the screen from the stored values, so the car switch must
            // come up unchecked.
            val again = launch(SwitchEffectActivity::class.java).get()
            assertFalse(again.mViewBind.carSwitch.isChecked)
            assertTrue(again.mViewBind.giftSwitch.isChecked)
        } finally {
            // Both fields are set back to true so that later tests start with the effects on.
            SwitchEffectManager.carSwitchEffect = true
            SwitchEffectManager.redFloatSwitchEffect = true
        }
    }
}
