package com.valnolin.clients.office

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.client.chat.ChatActivity
import com.valnolin.clients.ui.client.offers.OffersActivity
import com.valnolin.clients.ui.client.support.AddSupportActivity
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.BuyOrderFilterActivity
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.ui.office.OfficeHomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OfficeTest : AppTest() {
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /** Row [i] of a list, after a layout pass. */
    private fun RecyclerView.row(i: Int): View {
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The texts at [id] of the orders list's rows, none while it is hidden (loading). */
    private fun Activity.rows(id: Int = R.id.orderId): List<String> = list(R.id.rvOrder).let { rv ->
        if (!rv.isShown) emptyList() else (0 until rv.adapter!!.itemCount).map { rv.row(it).findViewById<TextView>(id)?.text.toString() }
    }

    private fun Activity.awaitOrders(vararg codes: String) = waitUntil { rows() == codes.toList() }

    /** Clicks row [i] of the latest bottom sheet's list. */
    private fun pickInSheet(i: Int) {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val rv = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_dialog_list)
        waitUntil { rv.adapter!!.itemCount > i }
        rv.row(i).performClick()
        idle()
    }

    /** Picks the first customer in a CustomerActivity once its list shows [n] rows. */
    private fun CustomerActivity.pickFirst(n: Int) {
        waitUntil { list(R.id.rvCustomer).adapter!!.itemCount == n }
        list(R.id.rvCustomer).row(0).performClick()
    }

    private fun home(mobile: String = "01000000002") =
        signIn(mobile).let { Robolectric.buildActivity(OfficeHomeActivity::class.java, Intent(app, OfficeHomeActivity::class.java)).setup() }

    @Test
    fun homeCardsAndBottomNavOpenTheOfficeJobs() {
        val home = home().get()
        val nav = home.findNavController(R.id.office_nav_host_fragment)
        home.click(R.id.home_item_buy_order)
        assertEquals(R.id.clientBuyOrderFragment2, nav.currentDestination!!.id)
        home.click(R.id.officeHomeFragment)
        home.click(R.id.home_item_customers_orders)
        assertEquals(R.id.officeSalesFragment, nav.currentDestination!!.id)
        home.click(R.id.officeProfileFragment)
        assertEquals(R.id.officeProfileFragment, nav.currentDestination!!.id)
        home.click(R.id.officeHomeFragment)
        home.click(R.id.home_item_offers)
        assertEquals(OffersActivity::class.java.name, started(home)!!.component!!.className)
        home.click(R.id.home_item_chat)
        assertEquals(ChatActivity::class.java.name, started(home)!!.component!!.className)
        home.click(R.id.logout_card)
        waitUntil { started(home)?.component?.className == LoginActivity::class.java.name }
        assertTrue(server.store.tokens.isEmpty())
    }

    @Test
    fun officeOrdersForItselfAndEditsItsOrder() {
        val ctl = home()
        val home = ctl.get()
        home.click(R.id.home_item_buy_order)
        waitUntil { home.findViewById<View>(R.id.text_view_empty).isShown }
        home.click(R.id.add_order_item)
        val add = launch(AddOrderActivity::class.java, started(home)!!)
        add.click(R.id.add_order_Item_btn)
        pickInSheet(2)
        add.click(R.id.add_order_confirmation)
        waitUntil { add.isFinishing }
        val order = server.store.buyOrders.single { it.clientId == 2 }
        assertEquals(listOf(3 to 1), order.items.map { it.productId to it.count })

        ctl.pause().resume()
        home.awaitOrders(order.code)
        home.list(R.id.rvOrder).row(0).performClick()
        val edit = launch(AddOrderActivity::class.java, started(home)!!)
        assertEquals(AddOrderActivity.CLIENT_UPDATE_ORDER, edit.intent.getStringExtra("WANT_TO"))
        edit.list(R.id.rv_added_items).row(0).findViewById<View>(R.id.plus_btn).performClick()
        edit.click(R.id.add_order_confirmation)
        waitUntil { edit.isFinishing }
        assertEquals(listOf(3 to 2), order.items.map { it.productId to it.count })
    }

    @Test
    fun customersOrdersOpenInOfficeUpdateAndChangeItemsAndStatus() {
        val home = home().get()
        home.click(R.id.home_item_customers_orders)
        home.awaitOrders("100005", "100002", "100001")
        assertEquals("ياسر عبد الله", home.rows(R.id.clientNameBuyOrder)[0])
        home.list(R.id.rvOrder).row(0).performClick()
        val edit = launch(AddOrderActivity::class.java, started(home)!!)
        assertTrue(edit.findViewById<RadioButton>(R.id.buy_order_status_send).isChecked)
        edit.click(R.id.buy_order_status_in_progress)
        edit.list(R.id.rv_added_items).row(0).findViewById<View>(R.id.plus_btn).performClick()
        edit.click(R.id.add_order_confirmation)
        waitUntil { edit.isFinishing }
        val order = server.store.buyOrder(5)!!
        assertEquals("inprogress", order.status)
        assertEquals(listOf(4 to 4), order.items.map { it.productId to it.count })
    }

    @Test
    fun customersOrdersSearchFilterAndBranchScope() {
        val home = home("01000000003").get()
        home.click(R.id.home_item_customers_orders)
        home.awaitOrders("100005")
        home.click(R.id.search_mag_icon)
        assertEquals("برجاء ادخل رقم للبحث", toast())
        home.findViewById<EditText>(R.id.etTextSearch).setText("100004")
        home.click(R.id.search_mag_icon)
        home.awaitOrders("100004")

        home.click(R.id.ivFilterIcon)
        val request = shadowOf(home).nextStartedActivityForResult
        val filter = launch(BuyOrderFilterActivity::class.java, request.intent)
        assertFalse(filter.findViewById<View>(R.id.select_client).isShown)
        listOf(R.id.order_prepared, R.id.order_cancel).forEach { filter.click(it) }
        filter.click(R.id.btn_confirm)
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        home.awaitOrders("100005", "100004")
    }

    @Test
    fun officeClientsTileListsTheOfficesCustomersAndOpensTheirDetails() {
        signIn("01000000002")
        val home = launch(ClientHomeActivity::class.java)
        assertFalse(home.findViewById<View>(R.id.home_item_devices).isShown)
        home.click(R.id.home_item_office_clients)
        val customers = launch(CustomerActivity::class.java, started(home)!!)
        customers.pickFirst(3)
        val details = started(customers)!!
        assertEquals(CustomerDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(8, details.getIntExtra("CLIENT_ID", 0))
    }

    @Test
    fun officeAddsASupportOrderForAChosenCustomer() {
        signIn("01000000002")
        val home = launch(ClientHomeActivity::class.java)
        home.click(R.id.home_item_support)
        home.click(R.id.addSupportItem)
        val add = launch(AddSupportActivity::class.java, started(home)!!)
        add.click(R.id.supportMachineType)
        assertEquals("تأكد من اختيار عميل", toast())

        add.click(R.id.select_client)
        val request = shadowOf(add).nextStartedActivityForResult
        val picker = launch(CustomerActivity::class.java, request.intent)
        picker.pickFirst(3)
        shadowOf(add).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("ياسر عبد الله", add.text(R.id.select_client))

        add.click(R.id.supportMachineType)
        pickInSheet(0)
        add.click(R.id.supportWorkType)
        pickInSheet(1)
        add.click(R.id.importanceHigh)
        add.click(R.id.supportRequestDate)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2030, 0, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        add.findViewById<EditText>(R.id.supportNotes).setText("الجهاز يحتاج صيانة")
        add.click(R.id.saveSupportBtn)
        waitUntil { add.isFinishing }
        val w = server.store.workOrders.last()
        assertEquals(listOf(8, 3, 17, "important", "2030-01-15", "الجهاز يحتاج صيانة"),
            listOf(w.clientId, w.clientProductId, w.departmentId, w.priority, w.orderDate, w.description))
    }

    @Test
    fun profileShowsTheServersUserAndOpensChangePassword() {
        val home = home("01000000003").get()
        server.store.userByMobile("01000000003")!!.city = "6 أكتوبر"
        home.click(R.id.officeProfileFragment)
        waitUntil { home.text(R.id.client_profile_city) == "6 أكتوبر" }
        assertEquals(listOf("فرع الجيزة", "01000000003", "مكتب فرعي", "الجيزة", "الدقي"),
            listOf(R.id.client_profile_user_name, R.id.client_profile_phone_number, R.id.clinet_profile_account_type,
                R.id.client_profile_province, R.id.client_profile_district).map { home.text(it) })
        home.click(R.id.btn_profile_change_password)
        assertEquals(ChangePasswordActivity::class.java.name, started(home)!!.component!!.className)
    }

    @Test
    fun profileFallsBackToTheStoredUserWhenTheServerFails() {
        val home = home().get()
        server.stop()
        home.click(R.id.officeProfileFragment)
        waitUntil { home.text(R.id.client_profile_user_name) == "مكتب القاهرة الرئيسي" }
        assertEquals("مكتب رئيسي", home.text(R.id.clinet_profile_account_type))
    }
}
