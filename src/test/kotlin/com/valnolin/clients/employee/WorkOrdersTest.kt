package com.valnolin.clients.employee

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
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
    private fun EmployeeHomeActivity.workOrders(): RecyclerView {
        click(this, R.id.home_item_work_order)
        return shown().find(R.id.rv_work_order)
    }

    /** Runs the filter screen that [home] opened through [choose] and hands its result back. */
    private fun filter(home: EmployeeHomeActivity, choose: (SupportOrderFilterActivity) -> Unit) {
        click(home, R.id.ivFilterIcon)
        val asked = shadowOf(home).nextStartedActivityForResult
        val f = launch(SupportOrderFilterActivity::class.java, Intent(asked.intent))
        choose(f)
        click(f, R.id.save_filter)
        shadowOf(home).receiveResult(asked.intent, shadowOf(f).resultCode, shadowOf(f).resultIntent)
    }

    @Test
    fun workOrdersSearchAndFilterByEveryField() {
        val home = home()
        val rv = home.workOrders()
        waitRows(rv, R.id.order_number, "200004", "200003", "200002", "200001")
        home.findViewById<EditText>(R.id.etTextSearch).setText("200005")
        click(home, R.id.search_mag_icon)
        waitRows(rv, R.id.order_number, "200005")

        filter(home) {
            click(it, R.id.status_completed)
            click(it, R.id.status_canceled)
            click(it, R.id.select_employee)
            pick("بدون موظف")
            click(it, R.id.select_client)
            chooseClient(it, "ياسر عبد الله")
        }
        waitRows(rv, R.id.order_number, "200006")

        // Each fails one filter of the next round only: priority, department, device, region (client 7).
        server.store.workOrders += listOf(
            WorkOrder(901, 1, departmentId = 16, clientProductId = 2, priority = "important"), WorkOrder(902, 1, departmentId = 17, clientProductId = 2),
            WorkOrder(903, 1, departmentId = 16, clientProductId = 1), WorkOrder(904, 7, departmentId = 16, clientProductId = 4)
        )
        filter(home) {
            click(it, R.id.priority_high)
            click(it, R.id.select_department_type)
            pick("الصيانة")
            click(it, R.id.select_device_type)
            pick("جهاز طرد مركزي")
            click(it, R.id.select_region)
            pick("القاهرة الكبرى")
        }
        waitRows(rv, R.id.order_number, "200002")
    }

    @Test
    fun newWorkOrderWithADeviceAddedToTheClientAndChosenEmployees() {
        val home = home()
        home.workOrders()
        click(home, R.id.fb_add_work_order)
        val a = launch(AddWorkOrderActivity::class.java, started(home)!!)
        click(a, R.id.select_client)
        chooseClient(a, "أحمد محمود")

        click(a, R.id.add_device_to_client)
        val asked = shadowOf(a).nextStartedActivityForResult
        val device = launch(AddingDeviceActivity::class.java, Intent(asked.intent))
        click(device, R.id.deviceName)
        pick("جهاز تحليل دم")
        device.findViewById<EditText>(R.id.deviceSerialNumberEdt).setText("SN-0100")
        click(device, R.id.dateOfWorkTxt)
        date(2024, 1, 15)
        click(device, R.id.btnAddNewDevice)
        waitUntil { device.isFinishing }
        shadowOf(a).receiveResult(asked.intent, shadowOf(device).resultCode, shadowOf(device).resultIntent)
        idle()

        click(a, R.id.select_client_device)
        pick("SN-0100")
        click(a, R.id.select_department)
        pick("الصيانة")
        click(a, R.id.select_work_type)
        pick("إصلاح عطل")
        click(a, R.id.importanceHigh)
        click(a, R.id.supportRequestDate)
        date(2024, 6, 1)
        a.findViewById<EditText>(R.id.work_order_details).setText("الجهاز يصدر صوتا عاليا")
        click(a, R.id.select_employee)
        pick("خالد حسن")
        click(a, R.id.select_employee)
        pick("محمد علي")
        val rows = a.findViewById<RecyclerView>(R.id.rvEmployeesWorkOn)
        assertEquals(listOf("خالد حسن", "محمد علي", "فني", "مهندس صيانة"), column(rows, R.id.employee_name) + column(rows, R.id.employee_title))
        rows.getChildAt(0).findViewById<View>(R.id.callingPhone).performClick()
        assertEquals("tel:01000000005", started(a)!!.data.toString())
        rows.getChildAt(0).findViewById<View>(R.id.deleteEmployee).performClick()
        assertEquals(listOf("محمد علي"), column(rows, R.id.employee_name))

        click(a, R.id.saveSupportBtn)
        waitUntil { a.isFinishing }
        val w = server.store.workOrders.last()
        val cp = server.store.clientProducts.single { it.sn == "SN-0100" && it.clientId == 1 && it.productId == 1 }
        assertEquals(listOf(1, cp.id, 16, 104, 4, "important", "2024-06-01", "الجهاز يصدر صوتا عاليا", listOf(4)),
            listOf(w.clientId, w.clientProductId, w.departmentId, w.typeId, w.createdBy, w.priority, w.orderDate, w.description, w.employees))
    }

    @Test
    fun editFromDetailsPrefillsChangesAndHandsTheUpdatedOrderBack() {
        val home = home()
        val rv = home.workOrders()
        waitUntil { "200002" in column(rv, R.id.order_number) }
        tapRow(rv, "200002")
        val details = launch(WorkOrderDetailsActivity::class.java, started(home)!!)
        click(details, R.id.app_bar_edit_icon)
        val asked = shadowOf(details).nextStartedActivityForResult
        val e = launch(AddWorkOrderActivity::class.java, Intent(asked.intent))
        assertEquals("تعديل أمر الشغل", text(e, R.id.tv_title))
        assertEquals(
            listOf("أحمد محمود", "جهاز طرد مركزي", "الصيانة", "إصلاح عطل", "2024-04-28", "صيانة دورية للجهاز"),
            listOf(R.id.select_client, R.id.select_client_device, R.id.select_department, R.id.select_work_type, R.id.supportRequestDate, R.id.work_order_details).map { text(e, it) }
        )
        val rows = e.findViewById<RecyclerView>(R.id.rvEmployeesWorkOn)
        assertEquals(listOf("محمد علي"), column(rows, R.id.employee_name))
        rows.getChildAt(0).findViewById<View>(R.id.deleteEmployee).performClick()
        click(e, R.id.select_employee)
        pick("خالد حسن")
        click(e, R.id.select_work_type)
        pick("صيانة دورية")
        click(e, R.id.importanceNormal)
        click(e, R.id.saveSupportBtn)
        waitUntil { e.isFinishing }

        val w = server.store.workOrder(2)!!
        assertEquals(listOf(listOf(5), 1, 2, 16, 97, "normal", "2024-04-28"), listOf(w.employees, w.clientId, w.clientProductId, w.departmentId, w.typeId, w.priority, w.orderDate))
        assertEquals(Activity.RESULT_OK, shadowOf(e).resultCode)
        shadowOf(details).receiveResult(asked.intent, Activity.RESULT_OK, shadowOf(e).resultIntent)
        click(details, R.id.app_bar_edit_icon)
        val again = shadowOf(details).nextStartedActivityForResult.intent.getParcelableExtra<WorkOrderModel>(WorkOrderDetailsActivity.ARG_WORK_ORDER_ID)!!
        assertEquals(listOf("خالد حسن", "normal"), again.employeesWorkOn!!.map { it!!.name } + again.priority)
    }
}
