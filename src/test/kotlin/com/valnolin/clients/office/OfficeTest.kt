/*
 * Exercises an office user's screens against the stub server. It covers the office home's cards
 * and bottom navigation, buying for itself and editing that order, the customers' orders list with
 * its search, filter and branch scope, the office-clients and support tiles on ClientHomeActivity,
 * and the profile page. home signs a mobile in and builds OfficeHomeActivity through setup(), and
 * keeps the controller so a test can pause and resume it. Lists are read from the views, and saves
 * are checked directly in server.store.
 */
package com.valnolin.clients.office

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.models.OfferModel
import com.valnolin.clients.models.Product
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.client.chat.ChatActivity
import com.valnolin.clients.ui.client.offers.OffersActivity
import com.valnolin.clients.ui.client.support.AddSupportActivity
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.employee.customers.CustomersAdapter
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.BuyOrderFilterActivity
import com.valnolin.clients.ui.main.ChangePasswordActivity
import com.valnolin.clients.ui.office.OfficeHomeActivity
import com.valnolin.clients.ui.pagingsource.BuyOrderPagingSource
import com.valnolin.clients.ui.pagingsource.OffersPagingSource
import com.valnolin.clients.ui.pagingsource.WorkOrderPagingSource
import com.valnolin.clients.viewmodels.ClientViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric

class OfficeTest : AppTest() {
    private fun Activity.list(id: Int) = findViewById<RecyclerView>(id)

    /** The texts at [id] of the orders list's rows, none while it is hidden (loading). */
    private fun Activity.rows(id: Int = R.id.orderId): List<String> = list(R.id.rvOrder).let { rv ->
        if (!rv.isShown) emptyList() else column(rv, id)
    }

    /**
     * Compares whole lists, so count and order both matter: an extra, missing or reordered row
     * keeps it waiting.
     */
    private fun Activity.awaitOrders(vararg codes: String) = waitUntil { rows() == codes.toList() }

    /** Picks the first customer in a CustomerActivity once its list holds [n] customers (the paging footer's load-state row aside). */
    private fun CustomerActivity.pickFirst(n: Int) {
        // first throws if no CustomersAdapter is among the concatenated adapters, so the count
        // below is never the whole list's.
        val customers = (list(R.id.rvCustomer).adapter as ConcatAdapter).adapters.first { it is CustomersAdapter }
        waitUntil { customers.itemCount == n }
        row(list(R.id.rvCustomer), 0).performClick()
    }

    /**
     * Defaults to 01000000002. signIn's result is discarded, and setup() creates, starts and
     * resumes the activity before the test touches it.
     */
    private fun home(mobile: String = "01000000002") =
        signIn(mobile).let { Robolectric.buildActivity(OfficeHomeActivity::class.java, Intent(app, OfficeHomeActivity::class.java)).setup() }

    @Test
    fun homeCardsAndBottomNavOpenTheOfficeJobs() {
        val home = home().get()
        val nav = home.findNavController(R.id.office_nav_host_fragment)
        // The buy-order card navigates inside the nav host instead of starting an activity, and
        // navigating up returns to the office home fragment.
        home.click(R.id.home_item_buy_order)
        assertEquals(R.id.clientBuyOrderFragment2, nav.currentDestination!!.id)
        assertTrue(home.onSupportNavigateUp())
        assertEquals(R.id.officeHomeFragment, nav.currentDestination!!.id)
        // The home bottom-nav item is clicked before each next card so the cards are on screen
        // again.
        home.click(R.id.officeHomeFragment)
        home.click(R.id.home_item_customers_orders)
        assertEquals(R.id.officeSalesFragment, nav.currentDestination!!.id)
        home.click(R.id.officeProfileFragment)
        assertEquals(R.id.officeProfileFragment, nav.currentDestination!!.id)
        home.click(R.id.officeHomeFragment)
        home.click(R.id.home_item_offers)
        // Offers and chat leave the nav graph: each starts a new activity, read from
        // started(home).
        assertEquals(OffersActivity::class.java.name, started(home)!!.component!!.className)
        home.click(R.id.home_item_chat)
        assertEquals(ChatActivity::class.java.name, started(home)!!.component!!.className)
    }

    @Test
    fun officeOrdersForItselfAndEditsItsOrder() {
        val ctl = home()
        val home = ctl.get()
        home.click(R.id.home_item_buy_order)
        // The empty view shows the office has no orders of its own yet, so the list later holds
        // only the new one.
        waitUntil { home.findViewById<View>(R.id.text_view_empty).isShown }
        home.click(R.id.add_order_item)
        val add = follow(home, AddOrderActivity::class.java)
        // Adding product 3 twice through the view model leaves one line with count 2, not two
        // lines.
        ViewModelProvider(add)[ClientViewModel::class.java].run {
            repeat(2) { addItemToList(Product(3, count = 1)) }
            assertEquals(listOf(2), productList.value!!.map { it.count })
        }
        add.click(R.id.add_order_Item_btn)
        pickInSheet(2)
        add.click(R.id.add_order_confirmation)
        waitUntil { add.isFinishing }
        // single() requires exactly one stored order for client 2.
        val order = server.store.buyOrders.single { it.clientId == 2 }
        assertEquals(listOf(3 to 1), order.items.map { it.productId to it.count })

        // The new order's code is awaited only after this pause and resume.
        ctl.pause().resume()
        home.awaitOrders(order.code)
        row(home.list(R.id.rvOrder), 0).performClick()
        val edit = follow(home, AddOrderActivity::class.java)
        // Tapping an order opens AddOrderActivity in update mode, marked by the WANT_TO extra.
        assertEquals(AddOrderActivity.CLIENT_UPDATE_ORDER, edit.intent.getStringExtra("WANT_TO"))
        row(edit.list(R.id.rv_added_items), 0).findViewById<View>(R.id.plus_btn).performClick()
        edit.click(R.id.add_order_confirmation)
        waitUntil { edit.isFinishing }
        // Reads the same store reference taken above: the plus press moved product 3 from count 1
        // to 2.
        assertEquals(listOf(3 to 2), order.items.map { it.productId to it.count })
    }

    /** A refresh after scrolling into page 2 reloads page 2, not the anchor's item index. */
    @Test
    fun listsRefreshTheAnchorsPage() {
        // Each source is built with empty filters and given a default model, and all three must
        // answer 2.
        assertEquals(listOf(2, 2, 2), listOf(
            BuyOrderPagingSource(api, "", "office", "", emptyList(), "").refreshKeyInPage2(BuyOrderModel()),
            WorkOrderPagingSource(api, "", "", "", emptyList(), emptyList(), "", "", "", "", "").refreshKeyInPage2(WorkOrderModel()),
            OffersPagingSource(api, "").refreshKeyInPage2(OfferModel())))
    }

    @Test
    fun customersOrdersOpenInOfficeUpdateAndChangeItemsAndStatus() {
        val home = home().get()
        home.click(R.id.home_item_customers_orders)
        // 100004 is absent here but appears for 01000000003 below, so the list is scoped to the
        // signed-in office.
        home.awaitOrders("100005", "100002", "100001")
        assertEquals("ياسر عبد الله", home.rows(R.id.clientNameBuyOrder)[0])
        row(home.list(R.id.rvOrder), 0).performClick()
        val edit = follow(home, AddOrderActivity::class.java)
        // Order 100005 opens with the send status checked. The in-progress move and one plus press
        // are saved together, leaving product 4 at count 4.
        assertTrue(edit.findViewById<RadioButton>(R.id.buy_order_status_send).isChecked)
        edit.click(R.id.buy_order_status_in_progress)
        row(edit.list(R.id.rv_added_items), 0).findViewById<View>(R.id.plus_btn).performClick()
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
        // With an empty box the search icon only shows a toast.
        home.awaitOrders("100005")
        home.click(R.id.search_mag_icon)
        assertEquals("برجاء ادخل رقم للبحث", toast())
        // 100004 is not in 01000000003's default list, but a search by its code finds it.
        home.type(R.id.etTextSearch, "100004")
        home.click(R.id.search_mag_icon)
        home.awaitOrders("100004")

        home.click(R.id.ivFilterIcon)
        val filter = openForResult(home, BuyOrderFilterActivity::class.java)
        // The filter screen hides its client picker here, and only the status choices are changed.
        assertFalse(filter.findViewById<View>(R.id.select_client).isShown)
        listOf(R.id.order_prepared, R.id.order_cancel).forEach { filter.click(it) }
        filter.click(R.id.btn_confirm)
        handBack(home, filter)
        // With prepared and canceled ticked, both orders are listed, 100005 first.
        home.awaitOrders("100005", "100004")
    }

    @Test
    fun officeClientsTileListsTheOfficesCustomersAndOpensTheirDetails() {
        signIn("01000000002")
        val home = launch(ClientHomeActivity::class.java)
        // On ClientHomeActivity this office has no devices tile but does have the office-clients
        // tile.
        assertFalse(home.findViewById<View>(R.id.home_item_devices).isShown)
        home.click(R.id.home_item_office_clients)
        val customers = follow(home, CustomerActivity::class.java)
        // Three customers must be listed before the first is tapped, and that customer's id 8
        // travels in CLIENT_ID.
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
        val add = follow(home, AddSupportActivity::class.java)
        add.click(R.id.supportMachineType)
        // Choosing a machine type before any customer is refused with a toast.
        assertEquals("تأكد من اختيار عميل", toast())

        add.click(R.id.select_client)
        val picker = openForResult(add, CustomerActivity::class.java)
        picker.pickFirst(3)
        // The picker's choice is handed back, and the customer's name then fills select_client.
        handBack(add, picker)
        assertEquals("ياسر عبد الله", add.textOf(R.id.select_client))

        add.click(R.id.supportMachineType)
        pickInSheet(0)
        add.click(R.id.supportWorkType)
        pickInSheet(1)
        add.click(R.id.importanceHigh)
        add.click(R.id.supportRequestDate)
        // pickDate(2030, 1, 15) must reach the store as "2030-01-15".
        pickDate(2030, 1, 15)
        add.type(R.id.supportNotes, "الجهاز يحتاج صيانة")
        add.click(R.id.saveSupportBtn)
        waitUntil { add.isFinishing }
        // last() takes the newest work order: customer 8, client product 3, department 17, high
        // importance stored as "important", the date and the note.
        val w = server.store.workOrders.last()
        assertEquals(listOf(8, 3, 17, "important", "2030-01-15", "الجهاز يحتاج صيانة"),
            listOf(w.clientId, w.clientProductId, w.departmentId, w.priority, w.orderDate, w.description))
    }

    @Test
    fun profileShowsTheServersUserAndOpensChangePassword() {
        val home = home("01000000003").get()
        // The city changes in the store after launch, so seeing it on the profile shows the page
        // read the server and not the sign-in copy.
        server.store.userByMobile("01000000003")!!.city = "6 أكتوبر"
        home.click(R.id.officeProfileFragment)
        waitUntil { home.textOf(R.id.client_profile_city) == "6 أكتوبر" }
        assertEquals(listOf("فرع الجيزة", "01000000003", "مكتب فرعي", "الجيزة", "الدقي"),
            listOf(R.id.client_profile_user_name, R.id.client_profile_phone_number, R.id.clinet_profile_account_type,
                R.id.client_profile_province, R.id.client_profile_district).map { home.textOf(it) })
        home.click(R.id.btn_profile_change_password)
        assertEquals(ChangePasswordActivity::class.java.name, started(home)!!.component!!.className)
    }

    @Test
    fun profileFallsBackToTheStoredUserWhenTheServerFails() {
        val home = home().get()
        // With the server stopped, the profile must show the values saved at sign-in for
        // 01000000002.
        server.stop()
        home.click(R.id.officeProfileFragment)
        waitUntil { home.textOf(R.id.client_profile_user_name) == "مكتب القاهرة الرئيسي" }
        assertEquals("مكتب رئيسي", home.textOf(R.id.clinet_profile_account_type))
    }
}
