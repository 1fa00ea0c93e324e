/*
 * Drives the employee work-order list, the add-order form and the edit-from-details flow against
 * the stub server, then checks both the rows shown and what `server.store` recorded. Each test
 * starts from `home()` and opens the work-order tab through the `workOrders` extension. Child
 * screens are reached with `follow` or `openForResult`, and their results are passed back with
 * `handBack`. Some tests add orders to `server.store` in the middle of a test, so the next list
 * reload shows them without restarting the home screen.
 */
package com.valnolin.clients.employee

import android.app.Activity
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.client.devices.AddingDeviceActivity
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.employee.workorder.AddWorkOrderActivity
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity
import com.valnolin.clients.ui.main.SupportOrderFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.WorkOrder

class WorkOrdersTest : EmployeeTest() {
    /**
     * Opens the work-order tab of the bottom menu and returns the list the shown fragment holds;
     * call it before any test reads rows or taps the add button.
     */
    private fun EmployeeHomeActivity.workOrders(): RecyclerView {
        click(R.id.home_item_work_order)
        return shown().find(R.id.rv_work_order)
    }

    /** Runs the filter screen that [home] opened through [choose] and hands its result back. */
    private fun filter(home: EmployeeHomeActivity, choose: (SupportOrderFilterActivity) -> Unit) {
        // Order matters: `choose` sets the filter, `save_filter` finishes the filter screen with
        // its result, and only then does `handBack` deliver that result to the home, which reloads
        // the list.
        home.click(R.id.ivFilterIcon)
        val f = openForResult(home, SupportOrderFilterActivity::class.java)
        choose(f)
        f.click(R.id.save_filter)
        handBack(home, f)
    }

    @Test
    fun workOrdersSearchAndFilterByEveryField() {
        val home = home()
        val rv = home.workOrders()
        // The starting rows come in descending order number, so `waitRows` checks the order as
        // well as the set.
        waitRows(rv, R.id.order_number, "200004", "200003", "200002", "200001")
        // Typing alone does nothing; the search only runs when the magnifier is tapped on the next
        // line.
        home.type(R.id.etTextSearch, "200005")
        home.click(R.id.search_mag_icon)
        waitRows(rv, R.id.order_number, "200005")

        // The filter combines two statuses, orders with no employee and a single client, and only
        // 200006 passes. Since 200005 does not appear, the search text does not narrow this
        // result.
        filter(home) {
            it.click(R.id.status_completed)
            it.click(R.id.status_canceled)
            it.click(R.id.select_employee)
            pickInSheet("بدون موظف")
            it.click(R.id.select_client)
            chooseClient(it, "ياسر عبد الله")
        }
        waitRows(rv, R.id.order_number, "200006")

        // Each fails one filter of the next round only: priority, department, device, region (client 7).
        server.store.workOrders += listOf(
            WorkOrder(901, 1, departmentId = 16, clientProductId = 2, priority = "important"), WorkOrder(902, 1, departmentId = 17, clientProductId = 2),
            WorkOrder(903, 1, departmentId = 16, clientProductId = 1), WorkOrder(904, 7, departmentId = 16, clientProductId = 4)
        )
        // This second round replaces the first round's choices; only 200002 matches every one of
        // priority, department, device and region.
        filter(home) {
            it.click(R.id.priority_high)
            it.click(R.id.select_department_type)
            pickInSheet("الصيانة")
            it.click(R.id.select_device_type)
            pickInSheet("جهاز طرد مركزي")
            it.click(R.id.select_region)
            pickInSheet("القاهرة الكبرى")
        }
        waitRows(rv, R.id.order_number, "200002")

        // Back from another screen of the home, the list is reloaded with the same filter.
        home.findNavController(R.id.employee_nav_host_fragment).navigate(R.id.action_employeeWorkOrderFragment_to_employeeBuyOrderFragment)
        // Lets the navigation finish before orders are added, so the new orders are only picked up
        // by the reload on return.
        idle()
        // 905 has priority `medium` and 906 has `important`. Under the high-priority filter only
        // 905 is expected, just as 901 with `important` was left out above.
        server.store.workOrders += listOf(WorkOrder(905, 1, code = "200905", departmentId = 16, clientProductId = 2, priority = "medium"),
            WorkOrder(906, 1, code = "200906", departmentId = 16, clientProductId = 2, priority = "important"))
        home.onBackPressed()
        // The list view is looked up again instead of reusing `rv`, because returning to the tab
        // can give a new view.
        waitRows(home.shown().find(R.id.rv_work_order), R.id.order_number, "200905", "200002")
    }

    @Test
    fun newWorkOrderWithADeviceAddedToTheClientAndChosenEmployees() {
        val home = home()
        home.workOrders()
        home.click(R.id.fb_add_work_order)
        // The add form is opened as a plain start from the home, not for a result.
        val a = follow(home, AddWorkOrderActivity::class.java)
        a.click(R.id.select_client)
        chooseClient(a, "أحمد محمود")

        a.click(R.id.add_device_to_client)
        // The device screen is opened for a result, so the new device can be chosen on the form
        // once `handBack` runs.
        val device = openForResult(a, AddingDeviceActivity::class.java)
        device.click(R.id.deviceName)
        pickInSheet("جهاز تحليل دم")
        device.type(R.id.deviceSerialNumberEdt, "SN-0100")
        device.click(R.id.dateOfWorkTxt)
        pickDate(2024, 1, 15)
        device.click(R.id.btnAddNewDevice)
        // The device screen only finishes after the server accepts the device. Handing back before
        // that would leave the form without the new serial to pick at `select_client_device`.
        waitUntil { device.isFinishing }
        handBack(a, device)

        a.click(R.id.select_client_device)
        pickInSheet("SN-0100")
        a.click(R.id.select_department)
        pickInSheet("الصيانة")
        a.click(R.id.select_work_type)
        pickInSheet("إصلاح عطل")
        a.click(R.id.importanceHigh)
        a.click(R.id.supportRequestDate)
        pickDate(2024, 6, 1)
        a.type(R.id.work_order_details, "الجهاز يصدر صوتا عاليا")
        a.click(R.id.select_employee)
        pickInSheet("خالد حسن")
        a.click(R.id.select_employee)
        pickInSheet("محمد علي")
        val rows = a.findViewById<RecyclerView>(R.id.rvEmployeesWorkOn)
        // Names come first and then titles, both in the order the employees were picked, so this
        // checks both the rows and their order.
        assertEquals(listOf("خالد حسن", "محمد علي", "فني", "مهندس صيانة"), column(rows, R.id.employee_name) + column(rows, R.id.employee_title))
        rows.getChildAt(0).findViewById<View>(R.id.callingPhone).performClick()
        // The call button of the first row starts a `tel:` intent with that employee's number.
        assertEquals("tel:01000000005", started(a)!!.data.toString())
        rows.getChildAt(0).findViewById<View>(R.id.deleteEmployee).performClick()
        // Deleting the first row leaves only the second employee picked.
        assertEquals(listOf("محمد علي"), column(rows, R.id.employee_name))

        a.click(R.id.saveSupportBtn)
        waitUntil { a.isFinishing }
        // The saved order is the last one the store holds.
        val w = server.store.workOrders.last()
        // `single` also checks that exactly one client product with this serial was created for
        // client 1 and product 1.
        val cp = server.store.clientProducts.single { it.sn == "SN-0100" && it.clientId == 1 && it.productId == 1 }
        // `"important"` comes from tapping `importanceHigh`, and `"2024-06-01"` from
        // `pickDate(2024, 6, 1)`, so the month passed in is stored as is. Only the one remaining
        // employee (id 4) is saved.
        assertEquals(listOf(1, cp.id, 16, 104, 4, "important", "2024-06-01", "الجهاز يصدر صوتا عاليا", listOf(4)),
            listOf(w.clientId, w.clientProductId, w.departmentId, w.typeId, w.createdBy, w.priority, w.orderDate, w.description, w.employees))
    }

    @Test
    fun editFromDetailsPrefillsChangesAndHandsTheUpdatedOrderBack() {
        val home = home()
        val rv = home.workOrders()
        waitUntil { "200002" in column(rv, R.id.order_number) }
        // The tapped row is the order stored with id 2, as the check on `workOrder(2)` below
        // shows.
        tapRow(rv, "200002")
        val details = follow(home, WorkOrderDetailsActivity::class.java)
        details.click(R.id.app_bar_edit_icon)
        // Tapping edit on the details opens the same add form for a result, and the title below
        // confirms it is in edit mode.
        val e = openForResult(details, AddWorkOrderActivity::class.java)
        assertEquals("تعديل أمر الشغل", e.textOf(R.id.tv_title))
        assertEquals(
            listOf("أحمد محمود", "جهاز طرد مركزي", "الصيانة", "إصلاح عطل", "2024-04-28", "صيانة دورية للجهاز"),
            listOf(R.id.select_client, R.id.select_client_device, R.id.select_department, R.id.select_work_type, R.id.supportRequestDate, R.id.work_order_details).map { e.textOf(it) }
        )
        val rows = e.findViewById<RecyclerView>(R.id.rvEmployeesWorkOn)
        assertEquals(listOf("محمد علي"), column(rows, R.id.employee_name))
        // Removes the single prefilled employee before a different one is added, so the saved list
        // holds only the new one.
        rows.getChildAt(0).findViewById<View>(R.id.deleteEmployee).performClick()
        e.click(R.id.select_employee)
        pickInSheet("خالد حسن")
        e.click(R.id.select_work_type)
        pickInSheet("صيانة دورية")
        e.click(R.id.importanceNormal)
        e.click(R.id.saveSupportBtn)
        waitUntil { e.isFinishing }

        // The old date 2024-04-28 is kept, and the work type now stored is 97. Priority changes to
        // `normal` from `importanceNormal`, and the employees list holds only employee 5.
        val w = server.store.workOrder(2)!!
        assertEquals(listOf(listOf(5), 1, 2, 16, 97, "normal", "2024-04-28"), listOf(w.employees, w.clientId, w.clientProductId, w.departmentId, w.typeId, w.priority, w.orderDate))
        assertEquals(Activity.RESULT_OK, shadowOf(e).resultCode)
        // Gives the details screen the form's `RESULT_OK` result. The next edit tap then shows
        // whether the details replaced its copy of the order.
        handBack(details, e)
        details.click(R.id.app_bar_edit_icon)
        // Reads the order the details sends to the next edit form; it must carry the new employee
        // and priority, not the ones first loaded.
        val again = shadowOf(details).nextStartedActivityForResult.intent.getParcelableExtra<WorkOrderModel>(WorkOrderDetailsActivity.ARG_WORK_ORDER_ID)!!
        assertEquals(listOf("خالد حسن", "normal"), again.employeesWorkOn!!.map { it!!.name } + again.priority)
    }
}
