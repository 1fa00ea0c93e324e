package com.valnolin.clients.employee

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.BuyOrderFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class BuyOrdersTest : EmployeeTest() {
    private fun EmployeeHomeActivity.orders(): RecyclerView {
        click(this, R.id.home_item_seals)
        return shown().find(R.id.rvOrder)
    }

    @Test
    fun buyOrdersSearchAndFilterByStatusAndClient() {
        val home = home()
        val rv = home.orders()
        waitRows(rv, R.id.orderId, "100005", "100002", "100001")
        home.findViewById<EditText>(R.id.etTextSearch).setText("100003")
        click(home, R.id.search_mag_icon)
        waitRows(rv, R.id.orderId, "100003")

        click(home, R.id.ivFilterIcon)
        val asked = shadowOf(home).nextStartedActivityForResult
        val filter = launch(BuyOrderFilterActivity::class.java, Intent(asked.intent))
        click(filter, R.id.order_cancel)
        click(filter, R.id.select_client)
        chooseClient(filter, "ياسر عبد الله")
        click(filter, R.id.btn_confirm)
        shadowOf(home).receiveResult(asked.intent, shadowOf(filter).resultCode, shadowOf(filter).resultIntent)
        waitRows(rv, R.id.orderId, "100005", "100004")
    }

    @Test
    fun newOrderForAChosenClientIsStored() {
        val home = home()
        home.orders()
        click(home, R.id.fb_add_buy_order)
        val intent = started(home)!!
        assertEquals("EMPLOYEE_ADD_ORDER", intent.getStringExtra("WANT_TO"))
        val add = launch(AddOrderActivity::class.java, intent)
        click(add, R.id.select_client)
        chooseClient(add, "ياسر عبد الله")
        assertEquals("ياسر عبد الله", text(add, R.id.select_client))
        click(add, R.id.add_order_Item_btn)
        pick("محاليل تشغيل")
        click(add, R.id.add_order_confirmation)
        waitUntil { add.isFinishing }
        val order = server.store.buyOrders.last()
        assertEquals(listOf(8, 4, 6), listOf(order.clientId, order.createdBy, server.store.buyOrders.size))
        assertEquals(listOf(3 to 1), order.items.map { it.productId to it.count })
    }

    @Test
    fun tappedOrderGetsNewItemCountAndStatus() {
        val home = home()
        val rv = home.orders()
        waitUntil { "100001" in column(rv, R.id.orderId) }
        tapRow(rv, "100001")
        val edit = launch(AddOrderActivity::class.java, started(home)!!)
        val items = edit.findViewById<RecyclerView>(R.id.rv_added_items)
        assertEquals(listOf("محاليل تشغيل", "أنابيب عينات"), column(items, R.id.itemName))
        items.getChildAt(0).findViewById<View>(R.id.plus_btn).performClick()
        click(edit, R.id.buy_order_status_delivered)
        click(edit, R.id.add_order_confirmation)
        waitUntil { edit.isFinishing }
        val order = server.store.buyOrder(1)!!
        assertEquals("delivered", order.status)
        assertEquals(listOf(3 to 3, 4 to 5), order.items.map { it.productId to it.count })
        assertEquals("تم تحديث طلب الشراء بنجاح", toast())
    }
}
