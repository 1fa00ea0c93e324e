/*
 * Launches SplashScreenActivity against the stub server after signing a user in by mobile number,
 * and checks which screen it starts next. next waits for the started intent and returns its
 * component's class name, and every routing assertion compares against that. The tests also check
 * the stored profile, the suspended-client dialog, that no update flow is requested, that the
 * session token never reaches the log, and the retry path after the server is stopped and
 * restarted on the same port.
 */
package com.valnolin.clients.entry

import android.app.Activity
import android.view.View
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.ui.main.SplashScreenActivity
import com.valnolin.clients.ui.office.OfficeHomeActivity
import java.net.URI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubserver.Store
import stubserver.StubServer

class SplashTest : AppTest() {
    /** The class name of the next screen [a] opens, waiting for it. */
    private fun next(a: Activity): String = waitForStarted(a).component!!.className

    @Test
    fun signedInClientStartsOnItsHomeWithNoUpdateFlow() {
        // Kept so the last assertion can search every logged message for it.
        val token = signIn("01000000001").data!!.token!!
        val splash = launch(SplashScreenActivity::class.java)
        assertEquals(ClientHomeActivity::class.java.name, next(splash))
        // Play's update check answers "no Play Store" here: no update flow is asked for.
        assertNull(shadowOf(splash).lastIntentSenderRequest)
        assertFalse(ShadowLog.getLogs().any { token in it.msg })
    }

    @Test
    fun splashRoutesByUserTypeAndStoresWhatTheServerSays() {
        val homes = listOf(
            "01000000002" to OfficeHomeActivity::class.java, "01000000003" to OfficeHomeActivity::class.java,
            "01000000004" to EmployeeHomeActivity::class.java
        )
        for ((mobile, home) in homes) {
            val token = signIn(mobile).data!!.token
            // Only the token is written back, so the mobile and flag awaited below must come from
            // the server's reply.
            prefs.clearSP()
            prefs.token = token
            // The mobile is the failure message, so a failure names the misrouted user.
            assertEquals(mobile, home.name, next(launch(SplashScreenActivity::class.java)))
            waitUntil { prefs.mobile == mobile }
        }
        // Prefs were cleared before each user, so after the loop this flag can only have come from
        // the last one, 01000000004.
        waitUntil { prefs.canEditClient == true }
    }

    @Test
    fun suspendedClientGetsTheDialogAndGoesNowhere() {
        signIn("01000000001")
        // The status changes after sign-in, so the dialog follows the store's current record and
        // not the sign-in reply.
        server.store.user(1)!!.status = "suspendedClient"
        val splash = launch(SplashScreenActivity::class.java)
        assertEquals(app.getString(R.string.client_suspend), dialogMessage())
        val dialog = shownDialog()
        assertNull(started(splash))
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun retryAsksAgainAndAnUnknownTokenThenGoesToLogin() {
        signIn("01000000001")
        // Kept so the restarted server listens where the app already points.
        val port = URI(server.baseUrl).port
        server.stop()
        val splash = launch(SplashScreenActivity::class.java)
        val retry = splash.findViewById<View>(R.id.button_retry)
        waitUntil { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.text_view_error).visibility)
        // The server comes back from its seed: the session it had issued is gone.
        server = StubServer(Store.load(), port).start()
        retry.performClick()
        // The retry sends the old token, which the fresh store does not know, so the splash falls
        // back to login.
        assertEquals(LoginActivity::class.java.name, next(splash))
        idle()
        assertNull(started(splash))
    }
}
