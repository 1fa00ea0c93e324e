/*
 * Runs each job of the work-order details screen once, on the path where it succeeds, using
 * WorkOrderScreen's open, screen and row helpers. open takes a store work-order id, and each check
 * reads both the screen's views and the store object through order(id), so a change must show on
 * both sides. Three seeded orders are used: 5 is complete with a note, a part and a cost; 2 is
 * ready and takes status moves and additions; 3 has a log with a location.
 */
package com.valnolin.clients.workorder

import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.valnolin.clients.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** One test a job of the work-order details screen, run as an employee with every permission. */
class WorkOrderJobsTest : WorkOrderScreen() {

    @Test
    fun bothTabsShowTheOrder() {
        // Order 5's details tab shows its fields, and the first row of each of its three lists is
        // checked.
        open(5)
        assertEquals("أحمد محمود", screen.textOf(R.id.orderFor))
        assertEquals("جهاز تحليل دم", screen.textOf(R.id.orderDevice))
        assertEquals("SN-0001", screen.textOf(R.id.device_serial_number))
        assertEquals("الصيانة", screen.textOf(R.id.orderType))
        assertEquals("مهم", screen.textOf(R.id.orderImportance))
        assertTrue(checked(R.id.status_complete))
        assertEquals("تم تغيير الحساس وتجربة الجهاز", row(R.id.rvNotes, 0).textOf(R.id.note_text))
        assertEquals("حساس حرارة", row(R.id.rvPartsUsed, 0).textOf(R.id.part_name))
        assertEquals("350", row(R.id.rvPartsUsed, 0).textOf(R.id.cost_value))
        assertEquals("انتقالات", row(R.id.rv_cost_used, 0).textOf(R.id.cost_type))
        assertEquals("100", row(R.id.rv_cost_used, 0).textOf(R.id.cost_value))

        // Logs show only after switching to the logs tab, so the row count is awaited.
        logsTab()
        waitUntil { count(R.id.rv_work_order_logs) == 1 }
        assertEquals(order(5).logs[0].body, row(R.id.rv_work_order_logs, 0).textOf(R.id.log_text))
    }

    @Test
    fun statusGoesFromReadyToInProgressThenPausedWithANote() {
        open(2)
        prefs.myLocation = LatLng(30.0561, 31.3301) // at the client's place
        // From ready, in-progress is saved at once here, followed by a reminder toast.
        screen.click(R.id.status_in_progress)
        // Waits until both the store change and settled() hold before reading the radio.
        waitUntil { order(2).status == "inprogress" && settled() }
        assertTrue(checked(R.id.status_in_progress))
        assertEquals("من فضلك لا تنسي مراجعة بيانات العميل", toast())

        // Pausing first asks for a reason. The saved note is a fixed prefix, a newline and a
        // space, then the typed reason.
        screen.click(R.id.status_paused)
        val note = dialogView("StatusNoteDialogFragment")
        note.type(R.id.status_dialog_note_Ed, "العميل غير متواجد اليوم")
        note.click(R.id.status_dialog_ok_btn)
        waitUntil { order(2).status == "paused" && count(R.id.rvNotes) == 1 }
        assertTrue(checked(R.id.status_paused))
        assertEquals("سبب تغييير حالة امر الشغل الي متوقف\n العميل غير متواجد اليوم", order(2).notes.single().text)
        assertEquals(order(2).notes[0].text, row(R.id.rvNotes, 0).textOf(R.id.note_text))
    }

    @Test
    fun noteIsAdded() {
        open(2)
        screen.click(R.id.addNotes)
        screen.type(R.id.etAddNotes, "تم الاتصال بالعميل")
        screen.click(R.id.agreeAddNote)
        waitUntil { count(R.id.rvNotes) == 1 }
        assertEquals("تم الاتصال بالعميل", order(2).notes.single().text)
        assertEquals("تم الاتصال بالعميل", row(R.id.rvNotes, 0).textOf(R.id.note_text))
        // After a successful add, the note input is emptied.
        assertEquals("", screen.textOf(R.id.etAddNotes))
    }

    @Test
    fun partIsChosenAddedAndRemoved() {
        open(2)
        screen.click(R.id.add_parts)
        screen.click(R.id.select_part)
        // sheet() is given the expected title before pickInSheet(1) takes the second item.
        sheet("اختر القطعة")
        pickInSheet(1)
        assertEquals("حساس حرارة", screen.textOf(R.id.select_part))
        screen.type(R.id.etAddPartDetails, "تغيير الحساس التالف")
        screen.click(R.id.agreeAddPart)
        waitUntil { count(R.id.rvPartsUsed) == 1 }
        val stored = order(2).parts.single()
        // No bill option was clicked, so part 2 is stored with the default type and price "0".
        assertEquals(listOf(2, "بالضمان", "0", "تغيير الحساس التالف"), listOf(stored.partId, stored.type, stored.price, stored.text))
        assertEquals("حساس حرارة", row(R.id.rvPartsUsed, 0).textOf(R.id.part_name))

        row(R.id.rvPartsUsed, 0).click(R.id.remove_icon)
        // Removing asks for confirmation, and btn_yes is found in the dialog's window.
        shownDialog().window!!.decorView.click(R.id.btn_yes)
        waitUntil { count(R.id.rvPartsUsed) == 0 }
        assertTrue(order(2).parts.isEmpty())
    }

    @Test
    fun costIsAdded() {
        open(2)
        screen.click(R.id.add_cost)
        screen.click(R.id.cost_type)
        sheet("اختر نوع التكلفة")
        pickInSheet(0)
        assertEquals("انتقالات", screen.textOf(R.id.cost_type))
        screen.type(R.id.cost_price, "150")
        screen.type(R.id.cost_details, "انتقالات الى المعمل والعودة")
        screen.click(R.id.add_cost_confirm_btn)
        waitUntil { count(R.id.rv_cost_used) == 1 }
        val stored = order(2).costs.single()
        // The price stays the typed string, and the first cost type maps to id 1.
        assertEquals(listOf("150", 1, "انتقالات الى المعمل والعودة"), listOf(stored.price, stored.costTypeId, stored.description))
        assertEquals("150", row(R.id.rv_cost_used, 0).textOf(R.id.cost_value))
    }

    @Test
    fun logRowOpensTheMapAtItsPlace() {
        open(3)
        logsTab()
        waitUntil { count(R.id.rv_work_order_logs) == 1 }
        row(R.id.rv_work_order_logs, 0).performClick()
        // generateSequence stops when started returns null, so first() throws if no ACTION_VIEW
        // intent was started.
        val map = generateSequence { started(screen) }.first { it.action == Intent.ACTION_VIEW }
        // The data is a google.navigation query, "lat,long": dropping the prefix and splitting on
        // the comma gives the two doubles.
        val (lat, long) = map.dataString!!.removePrefix("google.navigation:q=").split(",").map { it.toDouble() }
        assertEquals(30.0444, lat, 1e-5)
        assertEquals(31.2357, long, 1e-5)
        assertEquals("com.google.android.apps.maps", map.`package`)
    }
}
