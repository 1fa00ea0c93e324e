/*
 * Drives a signed-in client through the buy-order screens against the replacement backend:
 * listing, search, status filter, paging, empty and error states, creating an order from the
 * products sheet, and editing a sent order. Each test signs in, opens home and taps the buy-order
 * entry before it reads the list. Results are checked both on screen and in the server's store.
 */
package com.valnolin.clients.client

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.BuyOrderFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubserver.BuyOrder
import stubserver.Item

class ClientBuyOrderTest : ClientTest() {
    private fun openOrders(mobile: String = "01000000001"): RecyclerView {
        signIn(mobile)
        openHome()
        tap(R.id.home_item_buy_order)
        return home.get().findViewById(R.id.rvOrder)
    }

    private fun codes(rv: RecyclerView) = items<BuyOrderModel>(rv).map { it.orderNumber }

    /** Opens the order at [i] of the list as the user taps its card. */
    private fun openOrder(i: Int): AddOrderActivity {
        val rv = openOrders()
        // Waiting for both orders first keeps the index fixed: 0 is 100002 and 1 is 100001.
        waitUntil { codes(rv) == listOf("100002", "100001") }
        row(rv, i).performClick()
        return follow(home.get(), AddOrderActivity::class.java)
    }

    private fun AddOrderActivity.item(i: Int, id: Int): View = row(findViewById(R.id.rv_added_items), i).findViewById(id)

    @Test
    fun myOrdersSearchAndStatusFilter() {
        val rv = openOrders()
        waitUntil { codes(rv) == listOf("100002", "100001") }
        assertEquals("100002", row(rv, 0).textOf(R.id.orderId))
        // Searching while the field is still empty shows the enter-a-number toast.
        tap(R.id.search_mag_icon)
        assertEquals("برجاء ادخل رقم للبحث", toast())
        home.get().type(R.id.etTextSearch, "100003")
        tap(R.id.search_mag_icon)
        waitUntil { codes(rv) == listOf("100003") }

        tap(R.id.ivFilterIcon)
        val filter = follow(home.get(), BuyOrderFilterActivity::class.java)
        // This sequence of taps leaves no status chosen, so confirming is refused with a toast;
        // tapping prepared once more picks it, and the list narrows to 100002.
        listOf(R.id.order_sent, R.id.order_prepared, R.id.btn_confirm).forEach { filter.click(it) }
        assertEquals("برجاء اختيار الحاله", toast())
        listOf(R.id.order_prepared, R.id.btn_confirm).forEach { filter.click(it) }
        returnHome(filter)
        waitUntil { codes(rv) == listOf("100002") }
    }

    @Test
    fun listPagesToTheEnd() {
        // Twenty-five extra orders on top of the client's two make 27, more than one page, so
        // reaching the end needs further loads; 27 distinct codes rule out a page counted twice.
        repeat(25) { server.store.buyOrders += BuyOrder(300 + it, 1, 1, "${300000 + it}", items = mutableListOf(Item(3, 1))) }
        val rv = openOrders()
        scrollToEnd(rv, 27)
        idle()
        assertEquals(27, codes(rv).toSet().size)
        assertEquals("100001", codes(rv).last())
    }

    @Test
    fun emptyAndErrorStates() {
        // This mobile's client has no orders, so the empty text and the placeholder show.
        openOrders("01000000007")
        val a = home.get()
        waitUntil { a.shows(R.id.text_view_empty) }
        assertTrue(a.shows(R.id.place_holder))
        // With the server stopped, a search fails and the error state replaces the empty one:
        // retry shows and the empty text hides.
        server.stop()
        a.type(R.id.etTextSearch, "1")
        tap(R.id.search_mag_icon)
        waitUntil { a.shows(R.id.text_view_error) }
        assertEquals(listOf(true, false), listOf(a.shows(R.id.button_retry), a.shows(R.id.text_view_empty)))
    }

    @Test
    fun newOrderFromTheProductsSheetIsStoredAndListed() {
        val rv = openOrders()
        waitUntil { codes(rv).size == 2 }
        tap(R.id.add_order_item)
        val add = follow(home.get(), AddOrderActivity::class.java)
        add.click(R.id.add_order_confirmation)
        assertEquals("تأكد من اضافة اصناف في قائمة المشتريات", toast())
        // Sheet positions 2, 3, 2 are picked; the repeat is refused with the already-added toast,
        // which leaves two rows.
        for (product in listOf(2, 3, 2)) add.click(R.id.add_order_Item_btn).also { pickInSheet(product) }
        assertEquals("تم اضافة هذا الصنف من قبل اذا كنت تريد اضافته مره اخري برجاء زيادة العدد", toast())
        // Row 0 goes 1→2→3→2. The minus on row 1 leaves it at 1, so a count never drops below 1.
        for (button in listOf(R.id.plus_btn, R.id.plus_btn, R.id.minus_btn)) add.item(0, button).performClick().also { idle() }
        add.item(1, R.id.minus_btn).performClick()
        waitUntil { row(add.findViewById(R.id.rv_added_items), 0).textOf(R.id.itemCount) == " العدد:  2" }
        assertEquals(" العدد:  1", row(add.findViewById(R.id.rv_added_items), 1).textOf(R.id.itemCount))
        // Row 1 is removed and a product found by searching the sheet takes its place, giving the
        // stored items product 3 ×2 and product 4 ×1.
        add.item(1, R.id.remove_icon).performClick()
        add.click(R.id.add_order_Item_btn)
        shownDialog().window!!.decorView.type(R.id.search_dialog, "أنابيب")
        pickInSheet(0)
        add.click(R.id.add_order_confirmation)
        waitUntil { add.isFinishing }
        assertEquals("تم اضافة طلب الشراء بنجاح", toast())
        val order = server.store.buyOrders.last()
        assertEquals(1, order.clientId)
        assertEquals(listOf(3 to 2, 4 to 1), order.items.map { it.productId to it.count })
        backHome()
        // Once back on home, the list must show the new order first.
        waitUntil { codes(rv).firstOrNull() == order.code }
    }

    @Test
    fun sentOrderIsEditedAndStored() {
        // Index 1 is 100001, a sent order. Plus on its second item raises that count by one, so
        // the store then holds 2 and 6.
        val edit = openOrder(1)
        assertEquals("تعديل طلب الشراء", edit.textOf(R.id.tv_title))
        edit.item(1, R.id.plus_btn).performClick()
        edit.click(R.id.add_order_confirmation)
        waitUntil { edit.isFinishing }
        assertEquals("تم تحديث طلب الشراء بنجاح", toast())
        assertEquals(listOf(2, 6), server.store.buyOrder(1)!!.items.map { it.count })
    }

    @Test
    fun onlySentOrdersCanBeEdited() {
        // Index 0 is 100002, the prepared order in the filter test. Confirm, add, and each row's
        // plus, minus and remove must all be hidden.
        val view = openOrder(0)
        assertEquals(listOf(false, false, false, false, false),
            listOf(R.id.add_order_confirmation, R.id.add_order_Item_btn).map { view.shows(it) } +
                listOf(R.id.plus_btn, R.id.minus_btn, R.id.remove_icon).map { view.item(0, it).visibility == View.VISIBLE })
    }
}
