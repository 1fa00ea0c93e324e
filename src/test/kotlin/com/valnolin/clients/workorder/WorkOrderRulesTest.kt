/*
 * Checks the refusals around the work-order details screen. It covers moves that are not allowed
 * or not permitted, text that is too short or blank, a missing part, price or cost type, removing
 * a part from a completed order, and location permission denials. Each test opens one seeded
 * order, sometimes after editing the store, then asserts the shown message and that order(id) in
 * the store kept its state. offline { } runs its block while requests fail, and the retry after it
 * must leave no error behind.
 */
package com.valnolin.clients.workorder

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.model.LatLng
import com.valnolin.clients.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** The rules behind the details screen's jobs: status moves and their permissions, and the note, part and cost checks. */
class WorkOrderRulesTest : WorkOrderScreen() {
    /**
     * Two refusals: one for a move not allowed from the current status, and one for a missing
     * permission.
     */
    private val refused = "لا يمكن تغير حالة أمر الشغل"
    private val noRight = "ليس لديك صلاحيه لتغيير حالة أمر الشغل"

    @Test
    fun withoutTheStatusPermissionTheOrderStays() {
        // User 01000000005 opens paused order 4, and the click shows the permission dialog instead
        // of moving.
        open(4, "01000000005")
        screen.click(R.id.status_in_progress)
        assertEquals(app.getString(R.string.edit_work_order_status_permissions), dialogMessage())
        assertTrue(checked(R.id.status_paused))
        assertEquals("paused", order(4).status)
    }

    @Test
    fun readyAndCancelNeedTheirOwnPermissions() {
        // Only the ready and cancel permissions are removed from user 4 before the screen opens.
        server.store.user(4)!!.permissions.removeAll(listOf("can_edit_work_order_status_ready", "can_edit_work_order_status_cancel"))
        open(2)
        for (radio in listOf(R.id.status_ready, R.id.status_canceled)) {
            screen.click(radio)
            assertEquals(noRight, toast())
            // Each refused click leaves the ready radio checked.
            assertTrue(checked(R.id.status_ready))
        }
        assertEquals("ready", order(2).status)
    }

    @Test
    fun readyNeedsAnAssignedEmployeeAndOtherMovesFromOpenAreRefused() {
        // Order 1 is open: ready asks for an assigned employee, and every other move gets the
        // general refusal.
        open(1)
        screen.click(R.id.status_ready)
        assertEquals("برجاء اضف موظف لأمر الشغل قبل تغيير الحالة", toast())
        for (radio in listOf(R.id.status_in_progress, R.id.status_paused, R.id.status_complete)) {
            screen.click(radio)
            assertEquals(refused, toast())
        }
        assertTrue(checked(R.id.status_open))
        assertEquals("open", order(1).status)
    }

    @Test
    fun aCanceledOrderSaysItIsAlreadyCanceled() {
        open(6)
        screen.click(R.id.status_canceled)
        assertEquals("أمر الشغل ملغي بالفعل", toast())
    }

    @Test
    fun completingAMaintenanceOrderNeedsACost() {
        // Order 2 is moved in the store first. Completing without a cost is refused before any
        // note dialog opens.
        order(2).status = "inprogress"
        open(2)
        screen.click(R.id.status_complete)
        assertEquals("لا يمكن تغير حالة أمر الشغل الي مكتمل بدون تكلفة", toast())
        assertTrue(checked(R.id.status_in_progress))
        assertNull(screen.supportFragmentManager.findFragmentByTag("StatusNoteDialogFragment"))
    }

    @Test
    fun statusNoteMustBeLongerThanTenCharactersAndCancelKeepsTheStatus() {
        open(3)
        screen.click(R.id.status_complete)
        var note = dialogView("StatusNoteDialogFragment")
        // Exactly ten characters is refused: the note must be longer than ten.
        note.type(R.id.status_dialog_note_Ed, "1234567890")
        note.click(R.id.status_dialog_ok_btn)
        assertEquals("لابد من اضافة ملاحظه اكبر من 10 احرف", toast())
        // Cancel closes the dialog and leaves in-progress checked.
        note.click(R.id.status_dialog_cancel_btn)
        assertTrue(checked(R.id.status_in_progress))

        screen.click(R.id.status_canceled)
        note = dialogView("StatusNoteDialogFragment")
        note.type(R.id.status_dialog_note_Ed, "ألغى العميل الطلب")
        note.click(R.id.status_dialog_ok_btn)
        waitUntil { order(3).status == "canceled" && settled() }
        assertTrue(checked(R.id.status_canceled))
        assertEquals("سبب تغير حالة امر الشغل الي ملغي\n ألغى العميل الطلب", order(3).notes.last().text)
        // Two notes: the one order 3 already had, plus the cancel reason.
        assertEquals(2, count(R.id.rvNotes))
    }

    @Test
    fun farFromTheClientTheDistanceDialogMovesTheClientHere() {
        open(4)
        // Far from the client, the move shows the distance dialog, and confirming it saves this
        // location as client 1's.
        prefs.myLocation = LatLng(30.1, 31.4)
        screen.click(R.id.status_in_progress)
        dialogView("AlertDialogFragment").click(R.id.alert_dialog_ok_btn)
        waitUntil { order(4).status == "inprogress" && settled() }
        assertEquals(listOf("30.1", "31.4"), server.store.user(1)!!.run { listOf(latitude, longitude) })
        assertTrue(checked(R.id.status_in_progress))
    }

    @Test
    fun aLocationDeniedForGoodOpensTheSettingsDialogAndAnOrdinaryDenialAsksAgain() {
        open(2)
        val asked = shadowOf(screen).lastRequestedPermission
        fun deny() {
            ReflectionHelpers.setField(screen, "mHasCurrentPermissionsRequest", false) // as the system's answer does
            // Both requested permissions are answered as denied under request code 101.
            screen.onRequestPermissionsResult(101, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        }
        deny()
        // With no rationale to show, no new request is made and a dialog appears instead.
        assertSame(asked, shadowOf(screen).lastRequestedPermission)
        assertTrue(shownDialog().findViewById<TextView>(android.R.id.message).text.startsWith("We need to get location"))
        // Once a rationale should be shown, the same denial leads to a fresh request.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        deny()
        assertNotSame(asked, shadowOf(screen).lastRequestedPermission)
    }

    @Test
    fun blankNoteIsRefused() {
        open(2)
        screen.click(R.id.addNotes)
        // Spaces alone count as blank.
        screen.type(R.id.etAddNotes, "   ")
        screen.click(R.id.agreeAddNote)
        assertEquals("لايمكن اضافة ملاحظة فارغة", toast())
        assertTrue(settled() && order(2).notes.isEmpty())
    }

    @Test
    fun partChecksRunInOrderAndABilledPartNeedsAPrice() {
        open(2)
        screen.click(R.id.add_parts)
        // The checks fire one at a time: a part first, then a note over ten characters, then a
        // price once billed.
        screen.click(R.id.agreeAddPart)
        assertEquals("برجاء اختيار الصنف", toast())
        screen.click(R.id.select_part)
        sheet("اختر القطعة")
        pickInSheet(0)
        screen.type(R.id.etAddPartDetails, "قطعة جديدة")
        screen.click(R.id.agreeAddPart)
        // This note is exactly ten characters, so it is too short.
        assertEquals("لابد من اضافة ملاحظةاكبر من عشرة احرف", toast())
        screen.type(R.id.etAddPartDetails, "تركيب لوحة جديدة")
        screen.click(R.id.radio_with_bill)
        screen.click(R.id.agreeAddPart)
        assertEquals("لابد من ادخال قيمة للتكلفة", toast())
        assertTrue(settled() && order(2).parts.isEmpty())
        screen.type(R.id.part_price, "250")
        screen.click(R.id.agreeAddPart)
        waitUntil { count(R.id.rvPartsUsed) == 1 }
        assertEquals(listOf("فاتورة", "250"), order(2).parts.single().run { listOf(type, price) })
    }

    @Test
    fun aPartOfACompletedOrderIsNotRemoved() {
        open(5)
        // The add-parts button is hidden, yet the remove icon still asks first and the removal is
        // then refused.
        assertEquals(View.GONE, v<View>(R.id.add_parts).visibility)
        row(R.id.rvPartsUsed, 0).click(R.id.remove_icon)
        shownDialog().window!!.decorView.click(R.id.btn_yes)
        assertEquals("لا يمكن حذف القطعة من الطلب المكتمل", toast())
        assertTrue(settled() && order(5).parts.size == 1)
    }

    @Test
    fun costChecksRunInOrderAndThePriceMustBeAnInteger() {
        open(2)
        screen.click(R.id.add_cost)
        screen.click(R.id.add_cost_confirm_btn)
        assertEquals("من فضلك اكتب سعر التكلفة", toast())
        // 3000000000 exceeds Int.MAX_VALUE (2147483647). The type and detail checks still run
        // first, and the last click, with everything else valid, stores no cost.
        screen.type(R.id.cost_price, "3000000000")
        screen.click(R.id.add_cost_confirm_btn)
        assertEquals("من فضلك اختر نوع التكلفة", toast())
        screen.click(R.id.cost_type)
        sheet("اختر نوع التكلفة")
        pickInSheet(2)
        screen.type(R.id.cost_details, "مصاريف")
        screen.click(R.id.add_cost_confirm_btn)
        // These details are under ten characters.
        assertEquals("من فضلك اكتب تفاصيل التكلفة اكبر من 10 احرف", toast())
        screen.type(R.id.cost_details, "مصاريف شحن القطعة")
        screen.click(R.id.add_cost_confirm_btn)
        assertTrue(settled() && order(2).costs.isEmpty())
    }

    @Test
    fun aNoteSavedAfterAFailedTryShowsNoErrorAgain() {
        open(2)
        screen.click(R.id.addNotes)
        screen.type(R.id.etAddNotes, "تم الاتصال بالعميل")
        offline {
            screen.click(R.id.agreeAddNote)
            waitUntil { settled() }
        }
        assertEquals("حدث خطأ اثناء اضافة ملاحظه جديده تأكد من الإتصال و أعد المحاوله", toast())
        // The toast count is taken after the failure, and the successful retry must not add to it.
        val toasts = ShadowToast.shownToastCount()
        screen.click(R.id.agreeAddNote)
        waitUntil { count(R.id.rvNotes) == 1 }
        assertEquals(toasts, ShadowToast.shownToastCount())
    }

    @Test
    fun logsLoadedOnRetryShowNoError() {
        open(3)
        offline {
            logsTab()
            waitUntil { v<View>(R.id.button_retry).visibility == View.VISIBLE }
        }
        // With the connection back, retry loads the log and hides both the retry button and the
        // error text.
        screen.click(R.id.button_retry)
        waitUntil { count(R.id.rv_work_order_logs) == 1 }
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.button_retry, R.id.text_view_error).map { v<View>(it).visibility })
    }

    @Test
    fun aLogWithoutAPlaceShowsTheMessage() {
        // A blank latitude leaves the log without a valid place, so a tap shows a toast and starts
        // no map intent.
        order(3).logs[0].latitude = ""
        open(3)
        logsTab()
        waitUntil { count(R.id.rv_work_order_logs) == 1 }
        row(R.id.rv_work_order_logs, 0).performClick()
        assertEquals("لا يوجد موقع صحيح", toast())
        // Drains every started intent until started returns null.
        assertTrue(generateSequence { started(screen) }.none { it.action == Intent.ACTION_VIEW })
    }
}
