package com.zalnoza.livebit.data.local

import android.app.Application
import android.content.Context
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The agreement flag that the splash's first-launch dialog keeps (agree_user_agent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BooleanPreferenceTest {

    private class Holder(context: Context) {
        private val prefs = lazy { context.getSharedPreferences("switlighting", Context.MODE_PRIVATE) }
        var agreed: Boolean by BooleanPreference(prefs, "agree_user_agent", false)
    }

    @Test
    fun agreementIsKeptInThePreferencesFile() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(Holder(context).agreed)
        Holder(context).agreed = true
        assertTrue(Holder(context).agreed)
    }
}
