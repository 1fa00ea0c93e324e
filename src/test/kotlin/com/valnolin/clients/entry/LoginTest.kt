/*
 * Drives the login screen with valid, refused and locally invalid phone and password pairs, and
 * checks which home screen is started and what `prefs` and the server's token table hold. Only a
 * pair the server accepts may start an activity or store a token. Refusals and failed checks must
 * leave the screen in place.
 */
package com.valnolin.clients.entry

import android.view.View
import android.widget.EditText
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.ui.office.OfficeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class LoginTest : AppTest() {
    /**
     * The login screen is launched on first use, so every test works on a single screen instance,
     * reused across submits.
     */
    private val login by lazy { launch(LoginActivity::class.java) }

    private fun submit(mobile: String, password: String) {
        login.type(R.id.log_in_phone, mobile)
        login.type(R.id.log_in_password, password)
        login.findViewById<View>(R.id.btn_login).performClick()
    }

    /**
     * Waits for the activity the login started and returns its class name.
     */
    private fun home(): String = waitForStarted(login).component!!.className

    @Test
    fun clientSignsInAndLandsOnClientHome() {
        submit("01000000001", "123456")
        assertEquals(ClientHomeActivity::class.java.name, home())
        waitUntil { prefs.userId == 1 }
        // The server holds exactly one token, and it is the one saved on the device.
        assertEquals(server.store.tokens.keys.single(), prefs.token)
        assertTrue(prefs.isLogin)
        // The token must not appear in any log message.
        assertTrue(ShadowLog.getLogs().none { prefs.token!! in it.msg })
    }

    @Test
    fun officesAndEmployeesLandOnTheirHomesAndEmployeesKeepTheirPermissions() {
        // The same login screen submits four accounts in turn, and each must open the home screen
        // for its role.
        for ((mobile, home) in listOf(
            "01000000002" to OfficeHomeActivity::class.java, "01000000003" to OfficeHomeActivity::class.java,
            "01000000005" to EmployeeHomeActivity::class.java, "01000000004" to EmployeeHomeActivity::class.java
        )) {
            submit(mobile, "123456")
            assertEquals(mobile, home.name, home())
            // Waits until `prefs` hold this mobile before the next account signs in.
            waitUntil { prefs.mobile == mobile }
        }
        // After the loop `prefs` reflect the last employee, 01000000004, who must be allowed to
        // create work orders.
        waitUntil { prefs.canCreateWorkOrder == true }
    }

    @Test
    fun wrongPairAndSuspendedAccountAreRefusedWithTheAppsMessages() {
        // The wrong password is refused with a toast.
        submit("01000000001", "654321")
        waitUntil { toast() != null }
        assertEquals("حدث خطأ تأكد من رقم الموبايل او كلمة المرور", toast())
        // A suspended account gets a dialog instead of a toast.
        submit("01000000006", "123456")
        assertEquals(app.getString(R.string.client_suspend), dialogMessage())
        // The earlier refusal is not shown again for the second attempt.
        assertEquals(1, ShadowToast.shownToastCount())
        assertNull(started(login))
        // Neither attempt left a token on the server or the device.
        assertTrue(server.store.tokens.isEmpty())
        assertEquals("", prefs.token ?: "")
    }

    @Test
    fun phoneAndPasswordChecksStopTheRequest() {
        val phone = login.findViewById<EditText>(R.id.log_in_phone)
        val password = login.findViewById<EditText>(R.id.log_in_password)
        // Each row gives a mobile, a password, the field that must show the error, and the
        // message. The first failing check wins: a short phone reports the phone error even when
        // the password is valid.
        for ((m, p, field, error) in listOf(
            listOf("0100000000", "123456", phone, "رقم الموبايل لابد ان يكون 11 رقام"),
            listOf("0100000000a", "123456", phone, "رقم الموبايل لابد أن يكون 11 رقام بدون رموز"),
            listOf("", "123456", phone, "ادخل بيانات صحيحة"),
            listOf("01000000001", "12345", password, "كلمة السر لابد الا تقل عن 6 احرف"),
            listOf("01000000001", "", password, "ادخل بيانات صحيحة")
        )) {
            (field as EditText).error = null
            submit(m as String, p as String)
            assertEquals(m + "/" + p, error, field.error?.toString())
            // The progress bar stays hidden, so no request was started.
            assertEquals(View.GONE, login.findViewById<View>(R.id.login_progress_bar).visibility)
        }
        idle()
        // Even after `idle`, no failed check started another screen.
        assertNull(started(login))
    }
}
