/*
 * Exercises the client's support-order screen: search by order number, and filtering through the
 * filter activity with the filter kept across returns and view recreation. It also covers creating
 * an order with each required field checked in turn, refusing an inactive client, and the paging
 * source's refresh key. openSupport signs in, opens the home and taps the support tile, then
 * returns the list that later waits read. codes reads order numbers from the paged adapter's
 * snapshot, so the checks see loaded data rather than laid-out rows.
 */
package com.valnolin.clients.client

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.client.support.AddSupportActivity
import com.valnolin.clients.ui.client.support.SupportOrderPagingSource
import com.valnolin.clients.ui.main.SupportOrderFilterActivity
import kotlinx.coroutines.job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.Store

class ClientSupportTest : ClientTest() {
    private fun openSupport(mobile: String = "01000000001"): RecyclerView {
        signIn(mobile)
        openHome()
        tap(R.id.home_item_support)
        return home.get().findViewById(R.id.rvSupport)
    }

    private fun codes(rv: RecyclerView) = items<WorkOrderModel>(rv).map { it.orderNumber }

    @Test
    fun supportOrdersSearchAndFilter() {
        val rv = openSupport()
        // The three orders of 01000000001 arrive with the highest number first.
        waitUntil { codes(rv) == listOf("200004", "200002", "200001") }
        assertEquals("200004", row(rv, 0).textOf(R.id.order_number))
        // Searching with an empty field shows a toast and leaves the list as it is.
        tap(R.id.search_mag_icon)
        assertEquals("برجاء ادخل رقم للبحث", toast())
        home.get().type(R.id.etTextSearch, "200005")
        tap(R.id.search_mag_icon)
        waitUntil { codes(rv) == listOf("200005") }
        // Opening the add screen and coming back must keep the search result, not reload the full
        // list.
        tap(R.id.addSupportItem)
        backHome()
        waitUntil { codes(rv) == listOf("200005") }

        tap(R.id.ivFilterIcon)
        val filter = follow(home.get(), SupportOrderFilterActivity::class.java)
        // Even with all three priorities tapped, save is refused with the priority message, so
        // those taps leave no accepted priority.
        listOf(R.id.priority_normal, R.id.priority_mid, R.id.priority_high).forEach { filter.click(it) }
        filter.click(R.id.save_filter)
        assertEquals("برجاء اختيار الأهميه", toast())
        // Only what is chosen at the accepted save goes back: high priority, completed status.
        listOf(R.id.priority_high, R.id.status_open, R.id.status_ready, R.id.status_in_progress, R.id.status_stop, R.id.status_completed)
            .forEach { filter.click(it) }
        filter.click(R.id.select_device_type)
        // pickInSheet(0) chooses the first entry of the sheet the click opened. Both labels are
        // then read back from the filter screen.
        pickInSheet(0)
        filter.click(R.id.select_department_type)
        pickInSheet(0)
        assertEquals(listOf("جهاز تحليل دم", "الصيانة"), listOf(R.id.select_device_type, R.id.select_department_type).map { filter.textOf(it) })
        filter.click(R.id.save_filter)
        assertEquals(listOf("completed"), shadowOf(filter).resultIntent.getStringArrayListExtra(SupportOrderFilterActivity.FILTERED_STATUS_LIST))
        // returnHome stops the home, hands it the filter's result and resumes it, in the order
        // Android uses for a screen started for a result.
        returnHome(filter)
        waitUntil { codes(rv) == listOf("200005") }
        // A single active child job shows that the filtered reload replaced the earlier collection
        // instead of running beside it.
        assertEquals(1, shown().viewLifecycleOwner.lifecycleScope.coroutineContext.job.children.count { it.isActive })

        // The view comes back on the same fragment and reloads with the chosen filter, not the defaults.
        val support = shown()
        support.parentFragmentManager.beginTransaction().detach(support).commitNow()
        // The attach runs under the store's monitor, so the reload it starts cannot be answered
        // before the attach returns.
        synchronized(server.store) { support.parentFragmentManager.beginTransaction().attach(support).commitNow() }
        waitUntil { !home.get().shows(R.id.progress_bar) }
        // The list is looked up again because the recreated view holds a new RecyclerView, and rv
        // belongs to the old view.
        assertEquals(listOf("200005"), codes(home.get().findViewById(R.id.rvSupport)))
    }

    @Test
    fun newSupportOrderIsCheckedStoredAndListed() {
        val rv = openSupport()
        // Waiting for the three rows makes sure the list is loaded before the add screen opens.
        waitUntil { codes(rv).size == 3 }
        tap(R.id.addSupportItem)
        val add = follow(home.get(), AddSupportActivity::class.java)
        // Each save reports only the first missing field, in this order: device, department,
        // priority, date, notes. The notes are reported as an error on their own field, not as a
        // toast.
        add.click(R.id.saveSupportBtn)
        assertEquals("اختر الجهاز", toast())
        add.click(R.id.supportMachineType)
        pickInSheet(1)
        add.click(R.id.saveSupportBtn)
        assertEquals("اختر القسم", toast())
        add.click(R.id.supportWorkType)
        pickInSheet(1)
        add.click(R.id.saveSupportBtn)
        assertEquals("برجاء اختيار الأهميه", toast())
        add.click(R.id.importanceMid)
        add.click(R.id.saveSupportBtn)
        assertEquals("ادخل تاريخ الطلب", toast())
        add.click(R.id.supportRequestDate)
        pickDate()
        add.click(R.id.saveSupportBtn)
        assertEquals("ادخل تفاصيل الطلب", add.errorOf(R.id.supportNotes))
        add.type(R.id.supportNotes, "الجهاز يتوقف فجأة")
        add.click(R.id.saveSupportBtn)
        waitUntil { add.isFinishing }
        assertEquals("تم اضافة طلب الدعم الفني بنجاح", toast())
        // The stored order must hold client 1, department 17, medium priority, client product 2,
        // the typed notes, and today's date as picked.
        val w = server.store.workOrders.last()
        assertEquals(listOf<Any>(1, 17, "medium", 2, "الجهاز يتوقف فجأة", Store.today()),
            listOf(w.clientId, w.departmentId, w.priority, w.clientProductId, w.description, w.orderDate))
        backHome()
        // The new order's code must head the list after the return, which proves the list
        // reloaded.
        waitUntil { codes(rv).firstOrNull() == w.code }
    }

    @Test
    fun inactiveClientGetsTheNotActiveDialogInstead() {
        // 01000000007 signs in as an inactive client. For this client, the add tap starts no
        // activity and shows a dialog instead.
        openSupport("01000000007")
        tap(R.id.addSupportItem)
        assertNull(started(home.get()))
        assertEquals(app.getString(R.string.client_not_active), dialogMessage())
        val dialog = shownDialog()
        dialog.findViewById<View>(R.id.btn_yes).performClick()
        // The yes button closes the dialog.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun refreshStartsAtThePageOfTheAnchor() {
        // With empty arguments and a blank WorkOrderModel as the anchor, refreshKeyInPage2 must
        // give 2.
        assertEquals(2, SupportOrderPagingSource(api, "", "", listOf(), listOf(), "", "", "").refreshKeyInPage2(WorkOrderModel()))
    }
}
