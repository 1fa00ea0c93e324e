package com.valnolin.clients.client

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.client.support.AddSupportActivity
import com.valnolin.clients.ui.main.SupportOrderFilterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import stubserver.Store

class ClientSupportTest : ClientTest() {
    private fun openSupport(mobile: String = "01000000001"): RecyclerView {
        signIn(mobile)
        openHome()
        tap(R.id.home_item_support)
        idle()
        return home.get().findViewById(R.id.rvSupport)
    }

    private fun codes(rv: RecyclerView) = items<WorkOrderModel>(rv).map { it.orderNumber }

    @Test
    fun supportOrdersSearchAndFilter() {
        val rv = openSupport()
        waitUntil { codes(rv) == listOf("200004", "200002", "200001") }
        assertEquals("200004", text(rv, 0, R.id.order_number))
        tap(R.id.search_mag_icon)
        assertEquals("برجاء ادخل رقم للبحث", toast())
        home.get().findViewById<EditText>(R.id.etTextSearch).setText("200005")
        tap(R.id.search_mag_icon)
        waitUntil { codes(rv) == listOf("200005") }
        tap(R.id.addSupportItem)
        backHome()
        waitUntil { codes(rv) == listOf("200005") }

        tap(R.id.ivFilterIcon)
        val filter = follow(home.get(), SupportOrderFilterActivity::class.java)
        filter.findViewById<View>(R.id.priority_normal).performClick()
        filter.findViewById<View>(R.id.priority_mid).performClick()
        filter.findViewById<View>(R.id.select_device_type).performClick()
        pickInSheet(0)
        filter.findViewById<View>(R.id.select_department_type).performClick()
        pickInSheet(0)
        assertEquals(listOf("جهاز تحليل دم", "الصيانة"), listOf(R.id.select_device_type, R.id.select_department_type)
            .map { filter.findViewById<TextView>(it).text.toString() })
        filter.findViewById<View>(R.id.save_filter).performClick()
        returnHome(filter)
        waitUntil { codes(rv) == listOf("200001") }
    }

    @Test
    fun newSupportOrderIsCheckedStoredAndListed() {
        val rv = openSupport()
        waitUntil { codes(rv).size == 3 }
        tap(R.id.addSupportItem)
        val add = follow(home.get(), AddSupportActivity::class.java)
        val save = add.findViewById<View>(R.id.saveSupportBtn)
        save.performClick()
        assertEquals("اختر الجهاز", toast())
        add.findViewById<View>(R.id.supportMachineType).performClick()
        pickInSheet(1)
        save.performClick()
        assertEquals("اختر القسم", toast())
        add.findViewById<View>(R.id.supportWorkType).performClick()
        pickInSheet(1)
        save.performClick()
        assertEquals("برجاء اختيار الأهميه", toast())
        add.findViewById<View>(R.id.importanceMid).performClick()
        save.performClick()
        assertEquals("ادخل تاريخ الطلب", toast())
        add.findViewById<View>(R.id.supportRequestDate).performClick()
        pickToday()
        save.performClick()
        assertEquals("ادخل تفاصيل الطلب", add.findViewById<EditText>(R.id.supportNotes).error)
        add.findViewById<EditText>(R.id.supportNotes).setText("الجهاز يتوقف فجأة")
        save.performClick()
        waitUntil { add.isFinishing }
        assertEquals("تم اضافة طلب الدعم الفني بنجاح", toast())
        val w = server.store.workOrders.last()
        assertEquals(listOf<Any>(1, 17, "medium", 2, "الجهاز يتوقف فجأة", Store.today()),
            listOf(w.clientId, w.departmentId, w.priority, w.clientProductId, w.description, w.orderDate))

        backHome()
        waitUntil { codes(rv).firstOrNull() == w.code }
    }

    @Test
    fun inactiveClientGetsTheNotActiveDialogInstead() {
        openSupport("01000000007")
        tap(R.id.addSupportItem)
        idle()
        assertNull(started(home.get()))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.client_not_active), dialog.findViewById<TextView>(R.id.tv_message).text.toString())
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        assertFalse(dialog.isShowing)
    }
}
