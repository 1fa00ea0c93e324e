/*
 * Covers the employee home and the customer screens. It checks the home's cards and bottom
 * navigation, customer search by name or mobile, filtering by area and status, and the warnings
 * shown on province taps after a failed fetch. It also covers a sheet row with an empty name, the
 * paging refresh key, what a customer tap opens in normal and picker modes, and the details and
 * profile screens with the intents they start. all holds the four seeded clients in list order and
 * is reused by each wait for the unfiltered list.
 */
package com.valnolin.clients.employee

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.models.ClientDataDialogModel
import com.valnolin.clients.models.UserModel
import com.valnolin.clients.ui.client.devices.DevicesActivity
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.employee.EmployeeHomeFragment
import com.valnolin.clients.ui.employee.buyorder.EmployeeBuyOrderFragment
import com.valnolin.clients.ui.employee.customers.ClientDialogAdapter
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.employee.customers.CustomerPagingSource
import com.valnolin.clients.ui.employee.profile.EmployeeProfileFragment
import com.valnolin.clients.ui.employee.workorder.EmployeeWorkOrderFragment
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.viewmodels.EmployeeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class HomeAndCustomersTest : EmployeeTest() {
    private val all = arrayOf("ياسر عبد الله", "منى إبراهيم", "سامي فؤاد", "أحمد محمود")

    @Test
    fun homeCardsAndBottomNavigationOpenEachJob() {
        val home = home()
        // The saved token must appear in no captured log message once the home is open.
        assertTrue(ShadowLog.getLogs().none { prefs.token!! in it.msg })
        home.click(R.id.home_item_customers)
        assertEquals(CustomerActivity::class.java.name, started(home)!!.component!!.className)
        home.click(R.id.home_item_seals)
        assertTrue(home.shown() is EmployeeBuyOrderFragment)
        // Back from the orders fragment returns to the home before the work-order card is tapped.
        home.onBackPressed()
        idle()
        home.click(R.id.home_item_work_order)
        assertTrue(home.shown() is EmployeeWorkOrderFragment)
        // Up from the work orders must land on the home fragment.
        assertTrue(home.onSupportNavigateUp() && home.shown() is EmployeeHomeFragment)
        assertTrue(home.tab(R.id.employeeProfileFragment) is EmployeeProfileFragment)
        assertTrue(home.tab(R.id.employeeBuyOrderFragment) is EmployeeBuyOrderFragment)
        assertTrue(home.tab(R.id.employeeHomeFragment) is EmployeeHomeFragment)
    }

    @Test
    fun customersSearchByNameOrMobileAndFilterByAreaAndStatus() {
        signIn("01000000004")
        val a = launch(CustomerActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rvCustomer)
        waitRows(rv, R.id.customerName, *all)
        // Name search is the default mode, and radio_filter_number switches the search to mobile
        // numbers.
        a.type(R.id.customer_et_search, "منى")
        a.click(R.id.customer_ivSearchIcon)
        waitRows(rv, R.id.customerName, "منى إبراهيم")
        a.click(R.id.radio_filter_number)
        a.type(R.id.customer_et_search, "01000000008")
        a.click(R.id.customer_ivSearchIcon)
        waitRows(rv, R.id.customerName, "ياسر عبد الله")
        // The search back button clears the search and brings the full list back.
        a.click(R.id.customer_ivSearchBack)
        waitRows(rv, R.id.customerName, *all)

        a.click(R.id.customer_ivSearchFilter)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.filterToolbar).visibility)
        a.click(R.id.tvChooseDistrict)
        // District depends on a province, so tapping it with none chosen only warns.
        assertEquals("برجاء اختيار المحافظة أولا !", toast())
        // filter picks each entry in its sheet, confirms, and waits for exactly the given names.
        // Choices carry over between calls: the second call picks a district without a province,
        // and no warning appears.
        fun filter(picks: List<Pair<Int, String>>, vararg shown: String) {
            picks.forEach { a.click(it.first); pickInSheet(it.second) }
            a.click(R.id.btn_confirm)
            waitRows(rv, R.id.customerName, *shown)
        }
        filter(listOf(R.id.tvChooseProvince to "القاهرة", R.id.tvChooseStatus to "مفعل"), "أحمد محمود")
        filter(listOf(R.id.tvChooseDistrict to "المعادي", R.id.tvChooseStatus to "الكل"), "سامي فؤاد")
        filter(listOf(R.id.tvChooseProvince to "الجيزة", R.id.tvChooseDistrict to "الدقي"), "ياسر عبد الله")
        // Cancel drops every filter, so the full list returns.
        a.click(R.id.btn_cancel)
        waitRows(rv, R.id.customerName, *all)
        filter(listOf(R.id.tvChooseStatus to "مفعل"), "ياسر عبد الله", "أحمد محمود")
    }

    @Test
    fun eachProvinceTapAfterAFailedFetchWarnsOnce() {
        signIn("01000000004")
        val a = launch(CustomerActivity::class.java)
        // The area response is read straight from the activity's view model, so each tap can be
        // seen to replace its value.
        val areas = ViewModelProvider(a)[EmployeeViewModel::class.java].getMyWorkingAreaResponse
        val toasts = ShadowToast.shownToastCount()
        // The stored token is replaced with one the server will not accept, so each area fetch
        // fails.
        prefs.token = "expired"
        a.click(R.id.customer_ivSearchFilter)
        repeat(2) {
            val last = areas.value
            a.click(R.id.tvChooseProvince)
            // The comparison is by identity, so the wait ends on a new value even when it equals
            // the last one.
            waitUntil { areas.value !== last }
        }
        // Each failing tap must add exactly one toast: two taps, two toasts.
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
    }

    @Test
    fun sheetRowWithAnEmptyNameAndTheRefreshKeyOfAScrolledListAreTheirOwn() {
        // Text is typed into the row before binding, so an empty name must overwrite it rather
        // than leave the old text.
        val sheet = ClientDialogAdapter(app).apply { submitList(listOf(ClientDataDialogModel("", R.drawable.ic_outline_edit_24_primary, 1))) }
        val holder = sheet.onCreateViewHolder(FrameLayout(app), 0)
        holder.itemView.type(R.id.pageName, "أجهزة العميل")
        sheet.onBindViewHolder(holder, 0)
        assertEquals("", holder.itemView.textOf(R.id.pageName))

        // With empty arguments and a blank UserModel as the anchor, refreshKeyInPage2 must give 2.
        assertEquals(2, CustomerPagingSource(api, "", emptyMap()).refreshKeyInPage2(UserModel()))
    }

    @Test
    fun customerTapOpensDetailsOrDevicesOrIsHandedBackToThePicker() {
        signIn("01000000004")
        val a = launch(CustomerActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rvCustomer)
        waitRows(rv, R.id.customerName, *all)
        tapRow(rv, "أحمد محمود")
        // A normal tap opens a sheet, and its entries start the details or the devices screen for
        // that customer.
        pickInSheet("عرض بيانات العميل")
        assertEquals(1, started(a)!!.getIntExtra(CustomerDetailsActivity.CLIENT_ID, 0))
        tapRow(rv, "منى إبراهيم")
        pickInSheet("أجهزة العميل")
        assertEquals(7, started(a)!!.getParcelableExtra<UserModel>(DevicesActivity.CLIENT_OBJECT)!!.id)
        a.click(R.id.addNewClient)
        assertEquals("EMPLOYEE_ADD_CLIENT", started(a)!!.getStringExtra("WANT_TO_REGISTER"))

        // With WANT_TO_SELECT_CLIENT set, a tap starts nothing. It finishes the picker with
        // RESULT_OK and the chosen client, here id 6.
        val picker = launch(CustomerActivity::class.java, Intent().putExtra(CustomerActivity.WANT_TO_SELECT_CLIENT, true))
        val list = picker.findViewById<RecyclerView>(R.id.rvCustomer)
        waitRows(list, R.id.customerName, *all)
        tapRow(list, "سامي فؤاد")
        assertTrue(picker.isFinishing)
        assertEquals(null, started(picker))
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertEquals(6, shadowOf(picker).resultIntent.getParcelableExtra<UserModel>(CustomerActivity.SELECTED_CLIENT)!!.id)
    }

    @Test
    fun customerDetailsShowTheServersClientAndOpenDialerWhatsAppMapsAndTheForm() {
        signIn("01000000004")
        // The city is changed in the server's store, so seeing it proves the details came from the
        // server.
        server.store.user(1)!!.city = "مصر الجديدة"
        val a = launch(CustomerDetailsActivity::class.java, Intent().putExtra(CustomerDetailsActivity.CLIENT_ID, 1))
        waitUntil { a.textOf(R.id.client_details_full_name) == "أحمد محمود" }
        assertEquals(listOf("معمل النور", "عميل مفعل", "مكتب القاهرة الرئيسي", "مدينة نصر", "مصر الجديدة"),
            listOf(R.id.client_details_lab_name, R.id.client_details_account_type, R.id.client_details_office, R.id.client_details_district, R.id.client_details_city).map { a.textOf(it) })
        a.click(R.id.callPrimaryMobile)
        // Dialing uses ACTION_DIAL with the primary mobile as a tel URI.
        started(a)!!.let { assertEquals(Intent.ACTION_DIAL + " tel:01000000001", it.action + " " + it.data) }
        a.click(R.id.chat_primary_mobile)
        assertEquals("https://api.whatsapp.com/send?phone=+201000000001", started(a)!!.data.toString())
        a.click(R.id.clientLocation)
        // Only the start of the navigation query is compared, and the full URI is shown if it
        // fails.
        started(a)!!.let { assertTrue(it.data.toString(), it.data.toString().startsWith("google.navigation:q=30.056")) }
        a.click(R.id.btn_client_details_update_profile)
        started(a)!!.let { assertEquals("EMPLOYEE_UPDATE_CLIENT 1", it.getStringExtra("WANT_TO_REGISTER") + " " + it.getStringExtra("CLIENT_ID")) }

        // Client 8 has no valid location, so the location tap shows a toast and starts nothing.
        val noPlace = launch(CustomerDetailsActivity::class.java, Intent().putExtra(CustomerDetailsActivity.CLIENT_ID, 8))
        waitUntil { noPlace.textOf(R.id.client_details_full_name) == "ياسر عبد الله" }
        noPlace.click(R.id.clientLocation)
        assertEquals("لا يوجد موقع صحيح لهذا العميل", toast())
        assertEquals(null, started(noPlace))
    }

    @Test
    fun profileShowsTheServersEmployeeAndOpensChangePassword() {
        val home = home()
        // The job title is changed in the store before the profile tab opens, so the wait proves a
        // server load.
        server.store.user(4)!!.jobTitle = "رئيس قسم الصيانة"
        home.tab(R.id.employeeProfileFragment)
        waitUntil { home.textOf(R.id.employee_profile_job_title) == "رئيس قسم الصيانة" }
        assertEquals(listOf("محمد علي", "الصيانة", "المعادي"),
            listOf(R.id.employee_profile_user_name, R.id.employee_profile_department, R.id.employee_profile_district).map { home.textOf(it) })
        home.click(R.id.btn_employee_profile_change_password)
        assertEquals(ChangePasswordActivity::class.java.name, started(home)!!.component!!.className)
    }
}
