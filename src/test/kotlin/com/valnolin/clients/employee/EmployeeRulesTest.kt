/*
 * Checks rules that span the employee screens. Each paged list loads down to its oldest record, an
 * employee without permissions is refused every gated action through a dialog or hidden controls,
 * and the new work-order form asks for its fields in turn and clears the device when the client is
 * replaced. The paging test first adds 25 users, 25 buy orders and 25 work orders to the store, so
 * each list has to page in past its seeded rows.
 */
package com.valnolin.clients.employee

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.ui.employee.CustomerDetailsActivity
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import com.valnolin.clients.ui.employee.workorder.AddWorkOrderActivity
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity
import com.valnolin.clients.ui.main.AddOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import stubserver.BuyOrder
import stubserver.User
import stubserver.WorkOrder

class EmployeeRulesTest : EmployeeTest() {
    @Test
    fun everyListPagesInToItsLastRecord() {
        val s = server.store
        repeat(25) {
            // The formats give each added record a distinct value: for example, it = 3 yields
            // mobile 01200000003, buy-order code 300003 and work-order code 400003.
            s.users += User(id = 2000 + it, name = "عميل $it", userType = 1, mobile = "012%08d".format(it))
            s.buyOrders += BuyOrder(id = 3000 + it, clientId = 1, code = "3%05d".format(it))
            s.workOrders += WorkOrder(id = 4000 + it, clientId = 1, code = "4%05d".format(it))
        }
        signIn("01000000004")
        val customers = launch(CustomerActivity::class.java).findViewById<RecyclerView>(R.id.rvCustomer)
        // 29 customers are the 25 added users plus four seeded clients, and the seeded one must
        // come last.
        waitUntil { column(customers, R.id.customerName).size == 29 }
        assertEquals("أحمد محمود", column(customers, R.id.customerName).last())

        val home = launch(EmployeeHomeActivity::class.java)
        home.click(R.id.home_item_seals)
        val orders = home.shown().find<RecyclerView>(R.id.rvOrder)
        // The expected totals differ per list, because each list shows the added records plus only
        // the seeded ones it includes. In each case the oldest seeded code must be last.
        waitUntil { column(orders, R.id.orderId).size == 28 }
        assertEquals("100001", column(orders, R.id.orderId).last())
        val work = home.tab(R.id.employeeWorkOrderFragment).find<RecyclerView>(R.id.rv_work_order)
        waitUntil { column(work, R.id.order_number).size == 29 }
        assertEquals("200001", column(work, R.id.order_number).last())
    }

    @Test
    fun employeeWithoutPermissionsIsRefusedEachGatedAction() {
        // 01000000005 signs in as the employee who lacks the create and edit permissions.
        val home = home("01000000005")
        home.click(R.id.home_item_seals)
        val orders = home.shown()
        orders.find<View>(R.id.fb_add_buy_order).performClick()
        assertEquals(home.getString(R.string.create_buy_order_permissions), dialogMessage())
        val rv = orders.find<RecyclerView>(R.id.rvOrder)
        waitUntil { "100001" in column(rv, R.id.orderId) }
        // The refused add must start no activity.
        assertEquals(null, started(home))
        tapRow(rv, "100001")
        val order = follow(home, AddOrderActivity::class.java)
        // An existing order still opens, but its confirm button, add-item button and status block
        // are gone.
        listOf(R.id.add_order_confirmation, R.id.add_order_Item_btn, R.id.order_status_parent_ll)
            .forEach { assertEquals(View.GONE, order.findViewById<View>(it).visibility) }

        val work = home.tab(R.id.employeeWorkOrderFragment)
        work.find<View>(R.id.fb_add_work_order).performClick()
        assertEquals(home.getString(R.string.create_work_order_permissions), dialogMessage())
        assertEquals(null, started(home))
        val list = work.find<RecyclerView>(R.id.rv_work_order)
        waitUntil { "200001" in column(list, R.id.order_number) }
        tapRow(list, "200001")
        val details = follow(home, WorkOrderDetailsActivity::class.java)
        assertEquals(View.GONE, details.findViewById<View>(R.id.app_bar_edit_icon).visibility)

        // The customer screen hides the add-client button, and the client details hide the update
        // button.
        assertEquals(View.GONE, launch(CustomerActivity::class.java).findViewById<View>(R.id.addNewClient).visibility)
        val client = launch(CustomerDetailsActivity::class.java, Intent().putExtra(CustomerDetailsActivity.CLIENT_ID, 1))
        waitUntil { client.textOf(R.id.client_details_full_name) == "أحمد محمود" }
        assertEquals(View.GONE, client.findViewById<View>(R.id.btn_client_details_update_profile).visibility)
    }

    @Test
    fun newWorkOrderAsksForEachNeededFieldAndDropsTheDeviceOfAReplacedClient() {
        signIn("01000000004")
        val a = launch(AddWorkOrderActivity::class.java)
        // Before a client is chosen, save asks for one and the add-device button starts nothing.
        a.click(R.id.saveSupportBtn)
        assertEquals("تأكد من اختيار عميل", toast())
        a.click(R.id.add_device_to_client)
        assertEquals(null, started(a))
        a.click(R.id.select_work_type)
        // Department is required before work type, so tapping work type first warns.
        assertEquals("اختر القسم أولا", toast())

        a.click(R.id.select_client)
        chooseClient(a, "أحمد محمود")
        a.click(R.id.saveSupportBtn)
        assertEquals("اختر الجهاز", toast())
        a.click(R.id.select_client_device)
        pickInSheet("SN-0002")
        a.click(R.id.saveSupportBtn)
        assertEquals("اختر القسم", toast())

        a.click(R.id.select_client)
        chooseClient(a, "ياسر عبد الله")
        // Replacing the client empties the chosen device. The device sheet then offers only the
        // new client's SN-0003.
        assertEquals("", a.textOf(R.id.select_client_device))
        a.click(R.id.select_client_device)
        // The dialog's decor view is laid out before its texts are collected, so the sheet rows
        // exist to be read.
        assertEquals(listOf("SN-0003"), texts(shownDialog().window!!.decorView.also(::layout)).filter { it.startsWith("SN-") })
        assertEquals(6, server.store.workOrders.size)
        pickInSheet("SN-0003")
        a.click(R.id.select_department)
        pickInSheet("التدريب")
        a.click(R.id.importanceMid)
        a.click(R.id.supportRequestDate)
        pickDate(2024, 7, 1)
        a.type(R.id.work_order_details, "تدريب الفريق الجديد")
        a.click(R.id.saveSupportBtn)
        waitUntil { a.isFinishing }
        // The stored order holds client 8, department 18, type 0 and the picked date in
        // year-month-day form, with the month argument 7 stored as month 07.
        assertEquals(listOf(8, 18, 0, "2024-07-01"), server.store.workOrders.last().let { listOf(it.clientId, it.departmentId, it.typeId, it.orderDate) })
    }
}
