/*
 * Drives the change-password screen and the logout card of each home screen, checking `prefs`, the
 * stub server's stored password and its token table after each attempt. A password change or
 * logout that the server accepts clears the stored session and starts `LoginActivity`. One that
 * fails locally or on the server leaves the session in place and starts nothing.
 */
package com.valnolin.clients.entry

import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.ui.office.OfficeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** Change password and logout. */
class AccountTest : AppTest() {
    /**
     * Set by each test before `change` is called.
     */
    private lateinit var screen: ChangePasswordActivity

    /**
     * Types all three fields and taps the button without waiting; callers wait for whatever
     * outcome they expect.
     */
    private fun change(current: String, new: String, confirm: String) {
        screen.type(R.id.txt_current_password, current)
        screen.type(R.id.txt_new_password, new)
        screen.type(R.id.txt_confirm_password, confirm)
        screen.findViewById<View>(R.id.btn_change_password).performClick()
    }

    @Test
    fun changedPasswordSignsOutToLogin() {
        signIn("01000000001")
        screen = launch(ChangePasswordActivity::class.java)
        change("123456", "654321", "654321")
        // Once the server accepts the change, the screen starts the login screen.
        assertEquals(LoginActivity::class.java.name, waitForStarted(screen).component!!.className)
        assertEquals("654321", server.store.user(1)!!.password)
        // A user id of -1 and no token together mean the session was cleared after the change.
        assertEquals(-1, prefs.userId)
        // A null token and an empty one count the same here.
        assertEquals("", prefs.token ?: "")
    }

    @Test
    fun lengthAndMatchChecksAndAWrongOldPassword() {
        signIn("01000000001")
        screen = launch(ChangePasswordActivity::class.java)
        // With a 5-character current password and a new password that differs from the
        // confirmation, both errors show at once along with a general toast.
        change("12345", "654321", "654320")
        assertEquals("كلمة السر لابد ان تكون اكبر من 6 حروف", screen.errorOf(R.id.txt_current_password))
        assertEquals("كلمة السر لابد ان تتطابق", screen.errorOf(R.id.txt_new_password))
        assertEquals("كلمة السر لابد ان تتطابق", screen.errorOf(R.id.txt_confirm_password))
        assertEquals("بعض البيانات المدخله غير صحيحه", toast())
        // The lengths are checked even when the two new fields match.
        change("123456", "65432", "65432")
        assertEquals("كلمة السر لابد ان تكون اكبر من 6 حروف", screen.errorOf(R.id.txt_new_password))
        assertEquals("كلمة السر لابد ان تكون اكبر من 6 حروف", screen.errorOf(R.id.txt_confirm_password))
        // This passes the local checks, but the server refuses the wrong current password. The
        // stored password, the session and the started activities all stay unchanged.
        change("111111", "654321", "654321")
        waitUntil { toast() == "حدث خطأ حاول مره اخري" }
        assertEquals("123456", server.store.user(1)!!.password)
        assertNull(started(screen))
        assertEquals(1, prefs.userId)
        // The toast count is saved so the next check can prove that a successful change shows no
        // further toast.
        val toasts = ShadowToast.shownToastCount()
        change("123456", "654321", "654321")
        assertEquals(LoginActivity::class.java.name, waitForStarted(screen).component!!.className)
        // The login screen is started exactly once.
        assertNull(started(screen))
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun logoutFromEachHomeForgetsTheSessionAndOpensLoginOnceAfterAFailedTry() {
        // Uses one account for each kind of home, client, office and employee, since each home has
        // its own logout card.
        for ((mobile, home) in listOf<Pair<String, Class<out FragmentActivity>>>(
            "01000000001" to ClientHomeActivity::class.java, "01000000002" to OfficeHomeActivity::class.java,
            "01000000004" to EmployeeHomeActivity::class.java
        )) {
            signIn(mobile)
            val token = prefs.token!!
            val a = launch(home)
            // Takes every intent the home started while launching, so the later `assertNull`
            // checks only see what logout starts.
            while (started(a) != null) continue
            // With a token the server does not know, the first logout fails.
            prefs.token = "expired"
            a.findViewById<View>(R.id.logout_card).performClick()
            // The home blocks touches while the logout request is pending, so waiting for the flag
            // to clear means the failed request has finished.
            waitUntil { a.window.attributes.flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE == 0 }
            assertNull(started(a))
            // With the real token back in place, the second logout succeeds.
            prefs.token = token
            a.findViewById<View>(R.id.logout_card).performClick()
            assertEquals(mobile, LoginActivity::class.java.name, waitForStarted(a).component!!.className)
            assertNull(started(a))
            // The server no longer holds the token, so logging out revoked it there as well as on
            // the device.
            assertFalse(mobile, token in server.store.tokens)
            assertEquals(-1, prefs.userId)
        }
    }
}
