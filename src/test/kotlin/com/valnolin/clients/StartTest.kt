/*
 * Checks the app's first screens against the replacement backend: with nobody signed in the splash
 * hands over to login, a user with no roles is still stored, and with the backend stopped the
 * splash shows its retry button and error text.
 */
package com.valnolin.clients

import android.content.Intent
import android.view.View
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.ui.main.SplashScreenActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class StartTest : AppTest() {
    @Test
    fun nobodySignedInGoesFromSplashToLogin() {
        val splash = launch(SplashScreenActivity::class.java)
        var next: Intent? = null
        waitUntil { next = started(splash); next != null }
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun aUserWithNoRolesIsSavedWhole() {
        val user = signIn("01000000001").data!!.user!!
        // An empty role list leaves roleId at -1, while the status is still saved as given.
        runBlocking { prefs.saveUser(user.copy(role = emptyList(), status = "suspended")) }
        assertEquals(listOf(-1, "suspended"), listOf(prefs.roleId, prefs.status))
    }

    @Test
    fun unreachableBackendShowsRetryAndError() {
        server.stop()
        val splash = launch(SplashScreenActivity::class.java)
        waitUntil { splash.findViewById<View>(R.id.button_retry).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.text_view_error).visibility)
    }
}
