/*
 * Tests the employee's buy-order list and order form: search, and filtering by status and client;
 * creating an order for a client chosen through the customer picker; and editing an existing
 * order's item counts and status. The orders extension taps the orders tile and returns the list
 * inside the fragment then shown, so every later wait and tap reads that list.
 */
package com.valnolin.clients.employee

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.BuyOrderFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class BuyOrdersTest : EmployeeTest() {
    private fun EmployeeHomeActivity.orders(): RecyclerView {
        click(R.id.home_item_seals)
        return shown().find(R.id.rvOrder)
    }

    @Test
    fun buyOrdersSearchAndFilterByStatusAndClient() {
        val home = home()
        val rv = home.orders()
        // The full list comes highest code first. Searching a code replaces it with the single
        // matching order.
        waitRows(rv, R.id.orderId, "100005", "100002", "100001")
        home.type(R.id.etTextSearch, "100003")
        home.click(R.id.search_mag_icon)
        waitRows(rv, R.id.orderId, "100003")

        home.click(R.id.ivFilterIcon)
        val filter = openForResult(home, BuyOrderFilterActivity::class.java)
        // The cancelled-status choice and the chosen client apply together, so only 100005 and
        // 100004 remain after confirming.
        filter.click(R.id.order_cancel)
        filter.click(R.id.select_client)
        chooseClient(filter, "ياسر عبد الله")
        filter.click(R.id.btn_confirm)
        // handBack delivers the filter's result to the home, and the list reloads with it.
        handBack(home, filter)
        waitRows(rv, R.id.orderId, "100005", "100004")
    }

    @Test
    fun newOrderForAChosenClientIsStored() {
        val home = home()
        home.orders()
        home.click(R.id.fb_add_buy_order)
        val intent = started(home)!!
        assertEquals("EMPLOYEE_ADD_ORDER", intent.getStringExtra("WANT_TO"))
        // The intent the home started is launched directly, which gives the test a handle on the
        // add screen.
        val add = launch(AddOrderActivity::class.java, intent)
        add.click(R.id.select_client)
        chooseClient(add, "ياسر عبد الله")
        assertEquals("ياسر عبد الله", add.textOf(R.id.select_client))
        add.click(R.id.add_order_Item_btn)
        pickInSheet("محاليل تشغيل")
        add.click(R.id.add_order_confirmation)
        waitUntil { add.isFinishing }
        val order = server.store.buyOrders.last()
        // The order belongs to client 8, is created by employee 4 (the default sign-in of home()),
        // and brings the store to six orders.
        assertEquals(listOf(8, 4, 6), listOf(order.clientId, order.createdBy, server.store.buyOrders.size))
        // The one product picked, id 3, is stored with a count of 1.
        assertEquals(listOf(3 to 1), order.items.map { it.productId to it.count })
    }

    @Test
    fun tappedOrderGetsNewItemCountAndStatus() {
        val home = home()
        val rv = home.orders()
        waitUntil { "100001" in column(rv, R.id.orderId) }
        tapRow(rv, "100001")
        val edit = follow(home, AddOrderActivity::class.java)
        val items = edit.findViewById<RecyclerView>(R.id.rv_added_items)
        assertEquals(listOf("محاليل تشغيل", "أنابيب عينات"), column(items, R.id.itemName))
        // After plus on the first row, product 3 is stored with count 3, while product 4 keeps its
        // count of 5.
        items.getChildAt(0).findViewById<View>(R.id.plus_btn).performClick()
        edit.click(R.id.buy_order_status_delivered)
        edit.click(R.id.add_order_confirmation)
        waitUntil { edit.isFinishing }
        val order = server.store.buyOrder(1)!!
        assertEquals("delivered", order.status)
        assertEquals(listOf(3 to 3, 4 to 5), order.items.map { it.productId to it.count })
        assertEquals("تم تحديث طلب الشراء بنجاح", toast())
    }
}
