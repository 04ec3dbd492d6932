/*
 * Robolectric tests that drive the app's screens end to end. Each activity is built and set up,
 * and the main looper is drained so ad loads posted to it finish before any assertion. Intents a
 * screen starts are read back from its shadow instead of being launched. The tests cover the
 * launcher's single interstitial, the exit screen closing itself and the launcher, ad visibility
 * online and offline, and where the buttons and links lead.
 */
package com.gd.wallpaperrobot

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Creates, starts and resumes the activity, then idles the main looper so work posted during
     * setup, such as an ad load, has already run.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null) =
        Robolectric.buildActivity(type, intent).setup().also { shadowOf(Looper.getMainLooper()).idle() }

    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    @Test
    fun launcherOpensInterOnceAndBackOpensExitThatClosesBoth() {
        val main = open(MainActivity::class.java, getApplication().packageManager.getLaunchIntentForPackage(getApplication().packageName))
        assertSame(main.get(), MainActivity.MyClass.activity)
        assertEquals(InterActivity::class.java.name, next(main.get()).component!!.className)
        // Recreation hands saved state to onCreate, so no second interstitial intent may be
        // recorded.
        main.recreate()
        assertNull(next(main.get()))
        main.get().onBackPressed()
        val exit = open(ExitActivity::class.java, next(main.get())).get()
        click(exit, R.id.id_exit)
        assertTrue(exit.isFinishing && main.get().isFinishing)
        // Clears the shared launcher reference to check that the exit button still works when no
        // launcher is stored.
        MainActivity.MyClass.activity = null
        click(open(ExitActivity::class.java).get(), R.id.id_exit)
    }

    @Test
    fun screensShowTheAdAndHideItOffline() {
        for (type in listOf(InterActivity::class.java, ExitActivity::class.java)) {
            val screen = open(type).get()
            assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.iklannative).visibility)
            val ad = screen.findViewById<ViewGroup>(R.id.my_template).getChildAt(0) as TextView
            assertTrue(ad.text.contains(ConfigApp.ADMOB_NATIVE))
        }
        // With no active network the ad load reports failure, so a freshly opened exit screen must
        // hide its ad container.
        shadowOf(getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(View.GONE, open(ExitActivity::class.java).get().findViewById<View>(R.id.iklannative).visibility)
    }

    @Test
    fun buttonsCloseTheirScreenAndOpenLinks() {
        val inter = open(InterActivity::class.java).get()
        inter.gotoUrl("https://example.com/")
        val link = next(inter)
        assertEquals(Intent.ACTION_VIEW to "https://example.com/", link.action to link.dataString)
        click(inter, R.id.tb_exit)
        assertTrue(inter.isFinishing)
        val main = open(MainActivity::class.java).get()
        val exit = open(ExitActivity::class.java).get()
        click(exit, R.id.id_rate)
        val rate = next(exit)
        assertEquals(Intent.ACTION_VIEW to "com.gd.wallpaperrobot", rate.action to rate.data!!.getQueryParameter("id"))
        click(exit, R.id.id_cancel)
        // Cancel closes only the exit screen and leaves the launcher open.
        assertTrue(exit.isFinishing && !main.isFinishing)
    }
}
