/*
 * Covers the client form in each mode it is opened in: self-registration from login, direct
 * registration, the client's own profile edit, and an employee adding or editing a client. The
 * form is always launched from the intent that the opening screen started, through `open`. Fields
 * are filled with `type` and `pick`, and results are read back from `server.store` and `prefs`.
 * Local checks must stop the request before it reaches the server, while a server refusal must
 * leave the form open for a corrected retry.
 */
package com.valnolin.clients.entry

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.ui.main.SignUpActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The client form (SignUpActivity) in each mode, opened from the screen that opens it. */
class ClientFormTest : AppTest() {
    /**
     * Set by `open` in each test.
     */
    private lateinit var form: SignUpActivity

    /** Opens the form; its first start is the location permission request, dropped here. */
    private fun open(intent: Intent) {
        form = launch(SignUpActivity::class.java, intent)
        started(form)
    }
    /**
     * Returns the form's field as an `EditText`, so its text and error can be read.
     */
    private fun field(id: Int) = form.findViewById<EditText>(id)
    private fun submit() = form.click(R.id.btnSignUp)

    /** Taps [id], then the row [name] of the bottom sheet it opens. */
    private fun pick(id: Int, name: String) {
        form.click(id)
        pickInSheet(name)
    }

    /**
     * Fills every required field with valid values except the password, which callers set or leave
     * empty. The province is picked before the district, which the form requires.
     */
    private fun fillNewClient(name: String, mobile: String) {
        form.type(R.id.signUpFullName, name)
        pick(R.id.sign_up_title, "دكتور")
        form.type(R.id.signUpLabName, "معمل السلام")
        form.type(R.id.signUpPrimaryPhoneNumber, mobile)
        form.type(R.id.signUpPhoneNumber2, "01133333333")
        pick(R.id.autoCompleteSignUpProvince, "القاهرة")
        pick(R.id.autoCompleteSignUpDistrict, "المعادي")
        pick(R.id.clientOffice, "مكتب القاهرة الرئيسي")
        form.type(R.id.sign_up_city, "القاهرة")
        form.type(R.id.SignUpDetailedAddress, "شارع النصر")
    }

    @Test
    fun selfRegistrationFromLoginSignsTheNewClientIn() {
        val login = launch(LoginActivity::class.java)
        login.findViewById<View>(R.id.goto_sign_up).performClick()
        // The sign-up link starts the form, and that intent is launched as the form.
        open(started(login)!!)
        fillNewClient("سعيد كامل", "01222222222")
        form.type(R.id.signUpPassword, "secret1")
        submit()
        assertEquals(ClientHomeActivity::class.java.name, waitForStarted(form).component!!.className)
        val u = server.store.userByMobile("01222222222")!!
        // Title 1, area 12 and office 2 come from the picks above. A self-registered client gets
        // `actualClient` and `registeredClient`.
        assertEquals(listOf(1, 12, 2, "actualClient", "registeredClient", "secret1"),
            listOf(u.titleId, u.areaId, u.officeId, u.active, u.status, u.password))
        // Waits for `prefs`, since they are only written once the sign-up reply arrives.
        waitUntil { prefs.userId == u.id }
        // The token saved on the device belongs to the new user on the server.
        assertEquals(u.id, server.store.userByToken(prefs.token!!)!!.id)
    }

    @Test
    fun formChecksStopTheRequest() {
        open(Intent().putExtra(SignUpActivity.WANT_TO, SignUpActivity.CLIENT_WANT_TO_REGISTER))
        // A district cannot be picked before a province is chosen.
        form.click(R.id.autoCompleteSignUpDistrict)
        assertEquals("برجاء اختيار المحافظة أولا !", toast())
        form.type(R.id.signUpFullName, "سعيد كامل")
        submit()
        assertEquals("برجاء ادخال بيانات صحيحه", field(R.id.sign_up_title).error?.toString())
        fillNewClient("سعيد كامل", "01222222222")
        // Each case sets one field to a bad value, submits, checks that field's error and restores
        // the good value, so every case tests only one field. For the password the restored value
        // is empty, since `fillNewClient` leaves it blank.
        for ((id, bad, error) in listOf(
            Triple(R.id.signUpFullName, "Saeed", "برجاء إدخال البيانات باللغة العربية"),
            Triple(R.id.signUpPrimaryPhoneNumber, "0122222222", "رقم الموبايل لابد ان يكون 11 رقام"),
            Triple(R.id.sign_up_city, " ", "ادخل بيانات صحيحة"),
            Triple(R.id.signUpPassword, "12345", "كلمة السر لابد الا تقل عن 6 احرف")
        )) {
            val good = field(id).text.toString()
            form.type(id, bad)
            submit()
            assertEquals(bad, error, field(id).error?.toString())
            form.type(id, good)
        }
        idle()
        // 8 is the user count expected when none of these submits reached the server.
        assertEquals(8, server.store.users.size)
    }

    @Test
    fun aRegisteredPhoneGetsTheAppsMessageAndTheNextTryIsAnsweredOnce() {
        open(Intent().putExtra(SignUpActivity.WANT_TO, SignUpActivity.CLIENT_WANT_TO_REGISTER))
        // This mobile already belongs to a seeded user, so the server refuses it.
        fillNewClient("سعيد كامل", "01000000001")
        form.type(R.id.signUpPassword, "secret1")
        submit()
        // The error is set when the server replies, so the test waits for it.
        waitUntil { field(R.id.signUpPrimaryPhoneNumber).error != null }
        assertEquals("هذا الرقم مسجل من قبل", field(R.id.signUpPrimaryPhoneNumber).error.toString())
        assertEquals("هذا الرقم مسجل من قبل", toast())
        assertNull(started(form))
        form.type(R.id.signUpPrimaryPhoneNumber, "01222222222")
        submit()
        assertEquals(ClientHomeActivity::class.java.name, waitForStarted(form).component!!.className)
        // After `idle`, still no second start shows the success was handled only once.
        idle()
        assertNull(started(form))
    }

    @Test
    fun clientEditsTheirProfileFromTheProfileTab() {
        signIn("01000000001")
        val home = launch(ClientHomeActivity::class.java)
        // Switches the bottom menu to the profile tab so that its edit icon exists.
        home.findViewById<BottomNavigationView>(R.id.client_bottom_nav).selectedItemId = R.id.clientProfileFragment
        idle()
        home.findViewById<View>(R.id.app_bar_edit_icon).performClick()
        open(started(home)!!)
        // The form fills itself from the stored profile, so the test waits for the name before
        // changing anything.
        waitUntil { field(R.id.signUpFullName).text.toString() == "أحمد محمود" }
        assertEquals("مدينة نصر", field(R.id.autoCompleteSignUpDistrict).text.toString())
        assertEquals("مكتب القاهرة الرئيسي", field(R.id.clientOffice).text.toString())
        form.type(R.id.SignUpDetailedAddress, "شارع مصطفى النحاس")
        submit()
        assertEquals(ClientHomeActivity::class.java.name, waitForStarted(form).component!!.className)
        val u = server.store.user(1)!!
        // Only the address was changed. Mobile, area 11, office 2, password and latitude must all
        // be kept as they were.
        assertEquals(listOf("شارع مصطفى النحاس", "01000000001", 11, 2, "123456", "30.0561"),
            listOf(u.address, u.mobile, u.areaId, u.officeId, u.password, u.latitude))
        // The stored profile on the device is updated after the edit too.
        waitUntil { prefs.address == "شارع مصطفى النحاس" }
    }

    @Test
    fun employeeAddsAClientFromTheCustomerList() {
        signIn("01000000004")
        val customers = launch(CustomerActivity::class.java)
        customers.findViewById<View>(R.id.addNewClient).performClick()
        open(started(customers)!!)
        // When an employee adds a client, the password field starts empty and can be edited.
        assertEquals(listOf("", true), field(R.id.signUpPassword).let { listOf(it.text.toString(), it.isEnabled) })
        fillNewClient("سعيد كامل", "01222222222")
        // This button gives the new client `targetClient` and `activatedClient`, as checked below.
        form.click(R.id.rb_active_targeted_client)
        form.type(R.id.signUpPassword, "12345")
        submit()
        assertEquals("كلمة السر لابد الا تقل عن 6 احرف", field(R.id.signUpPassword).error?.toString())
        form.type(R.id.signUpPassword, "secret2")
        submit()
        waitUntil { form.isFinishing }
        val u = server.store.userByMobile("01222222222")!!
        assertEquals(listOf(4, "secret2", "targetClient", "activatedClient", 12, 2),
            listOf(u.createdBy, u.password, u.active, u.status, u.areaId, u.officeId))
        // The employee stays signed in; adding a client does not switch the session.
        assertEquals(4, prefs.userId)
        // The new client signs in with the typed password only.
        assertEquals(listOf(1, 0), listOf("123456", "secret2").map { signIn("01222222222", it).error })
    }

    @Test
    fun employeeEditsAClientAndTheDetailsShowTheChange() {
        signIn("01000000004")
        // Shows client 8, who is then edited.
        val details = launch(CustomerDetailsActivity::class.java, Intent().putExtra(CustomerDetailsActivity.CLIENT_ID, 8))
        val name = details.findViewById<TextView>(R.id.client_details_full_name)
        waitUntil { name.text.toString() == "ياسر عبد الله" }
        details.click(R.id.btn_client_details_update_profile)
        // The update button starts the form for a result, so the details screen can refresh once
        // `handBack` runs.
        open(shadowOf(details).nextStartedActivityForResult.intent)
        waitUntil { field(R.id.signUpFullName).text.toString() == "ياسر عبد الله" }
        form.type(R.id.signUpFullName, "ياسر عبد الرحمن")
        form.type(R.id.signUpPhoneNumber2, "01288888888")
        // Only the status changes to suspended. The `active` value and area 21 and office 3 stay
        // as loaded.
        form.click(R.id.rb_status_suspended_client)
        submit()
        waitUntil { form.isFinishing }
        val u = server.store.user(8)!!
        assertEquals(listOf("ياسر عبد الرحمن", "suspendedClient", "actualClient", 21, 3),
            listOf(u.name, u.status, u.active, u.areaId, u.officeId))
        assertEquals(4, prefs.userId)
        // Returning the form's result makes the details show the new name and account type.
        handBack(details, form)
        assertEquals("ياسر عبد الرحمن", name.text.toString())
        assertEquals("عميل موقوف", details.textOf(R.id.client_details_account_type))
    }
}
