/*
 * Drives a signed-in client through the device screens against the replacement backend: listing,
 * adding and editing a device with its field checks, retrying after the server refuses the
 * session, loading once across pause, resume and recreation, and scanning a serial. openDevices
 * waits for the client's two devices before any step runs. Results are checked both on screen and
 * in the server's store.
 */
package com.valnolin.clients.client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.models.Product
import com.valnolin.clients.ui.client.devices.AddingDeviceActivity
import com.valnolin.clients.ui.client.devices.DevicesActivity
import com.valnolin.clients.ui.client.devices.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.Store

class ClientDevicesTest : ClientTest() {
    private fun openDevices(): DevicesActivity {
        signIn("01000000001")
        openHome()
        tap(R.id.home_item_devices)
        val devices = follow(home.get(), DevicesActivity::class.java)
        // Waiting for both rows keeps row 0 on the device with SN-0001 for the later steps.
        waitUntil { devices.findViewById<RecyclerView>(R.id.devicesRecyclerView).adapter!!.itemCount == 2 }
        return devices
    }

    private fun DevicesActivity.first(id: Int): View = row(findViewById(R.id.devicesRecyclerView), 0).findViewById(id)

    @Test
    fun myDevicesAddAndEdit() {
        val devices = openDevices()
        assertEquals("أجهزتى", devices.textOf(R.id.tv_title))
        assertEquals("SN-0001", row(devices.findViewById(R.id.devicesRecyclerView), 0).textOf(R.id.deviceSerialNumber))

        devices.click(R.id.btn_AddDevice)
        val add = follow(devices, AddingDeviceActivity::class.java)
        // Each press stops at the first missing field and sets that field's error, in the order
        // name, serial, installation date.
        add.click(R.id.btnAddNewDevice)
        assertEquals("ادخل اسم الجهاز", add.errorOf(R.id.deviceName))
        add.click(R.id.deviceName)
        pickInSheet(1)
        add.click(R.id.btnAddNewDevice)
        assertEquals("برجاء إدخال السيريال الخاص بالجهاز", add.errorOf(R.id.deviceSerialNumberEdt))
        add.type(R.id.deviceSerialNumberEdt, "SN-0099")
        add.click(R.id.btnAddNewDevice)
        assertEquals("ادخل تاريخ التركيب", add.errorOf(R.id.dateOfWorkTxt))
        add.click(R.id.dateOfWorkTxt)
        // With no year given, the picker's preset date is confirmed, and the stored row must hold
        // Store.today().
        pickDate()
        add.click(R.id.btnAddNewDevice)
        waitUntil { add.isFinishing }
        assertEquals("تم اضافة الجهاز بنجاح", toast())
        val cp = server.store.clientProducts.last()
        assertEquals(listOf<Any>(1, 2, "SN-0099", Store.today()), listOf(cp.clientId, cp.productId, cp.sn, cp.installationDate))

        // The edit changes only the serial; the product and the installation date stay as they
        // were stored.
        devices.first(R.id.editDevice).performClick()
        val edit = follow(devices, AddingDeviceActivity::class.java)
        assertEquals("SN-0001", edit.textOf(R.id.deviceSerialNumberEdt))
        edit.type(R.id.deviceSerialNumberEdt, "SN-0001-B")
        edit.click(R.id.btnAddNewDevice)
        waitUntil { edit.isFinishing }
        assertEquals("تم تعدبل الجهاز بنجاح", toast())
        val first = server.store.clientProduct(1)!!
        assertEquals(listOf<Any>(1, "SN-0001-B", "2023-05-10"), listOf(first.productId, first.sn, first.installationDate))

        // Opening the edit screen straight from a Product fills the serial field from that
        // product.
        AddingDeviceActivity.startActivity(devices, Product(1, 1, name = "جهاز", serialNumber = "SN-0001-B"))
        assertEquals("SN-0001-B", follow(devices, AddingDeviceActivity::class.java).textOf(R.id.deviceSerialNumberEdt))
    }

    /** Runs [step] while the server refuses the session, then gives it back. */
    private fun signedOut(step: () -> Unit) {
        // toMap takes a copy first, because clear() empties the live map the copy is later
        // restored from.
        val tokens = server.store.tokens.toMap()
        server.store.tokens.clear()
        step()
        server.store.tokens += tokens
    }

    @Test
    fun aTryAfterAFailedOneIsHandledOnce() {
        val devices = openDevices()
        devices.click(R.id.btn_AddDevice)
        val add = follow(devices, AddingDeviceActivity::class.java)
        add.click(R.id.deviceName)
        pickInSheet(1)
        add.type(R.id.deviceSerialNumberEdt, "SN-0099")
        add.click(R.id.dateOfWorkTxt)
        pickDate()
        devices.first(R.id.editDevice).performClick()
        val edit = follow(devices, AddingDeviceActivity::class.java)
        // Each screen first fails once while the session is refused, and the button turning
        // enabled again marks that try as over. The next press must finish the screen with exactly
        // one more toast, so the failed try is not reported a second time.
        for (screen in listOf(add, edit)) {
            val button = screen.findViewById<View>(R.id.btnAddNewDevice)
            signedOut { button.performClick(); waitUntil { button.isEnabled } }
            val before = ShadowToast.shownToastCount()
            button.performClick()
            waitUntil { screen.isFinishing }
            idle()
            assertEquals(before + 1, ShadowToast.shownToastCount())
        }
    }

    @Test
    fun devicesScreenLoadsOnceWhenResumedOrRecreated() {
        signIn("01000000001")
        // With the tokens cleared, the device load fails with a toast, so the toast count tells
        // how many loads ran.
        server.store.tokens.clear()
        val screen = Robolectric.buildActivity(DevicesActivity::class.java, Intent(app, DevicesActivity::class.java)).setup()
        waitUntil { toast() != null }
        synchronized(server.store) {
            // A pause and resume must add no toast, so resuming starts no second load.
            screen.pause().resume()
            idle()
            assertEquals(1, ShadowToast.shownToastCount())
        }
        screen.recreate()
        // After recreation there is still exactly one fragment, so the restored screen does not
        // add a second copy.
        assertEquals(1, screen.get().supportFragmentManager.fragments.size)
    }

    @Test
    fun serialIsScannedOnceTheTypeIsChosen() {
        val devices = openDevices()
        devices.click(R.id.btn_AddDevice)
        val add = follow(devices, AddingDeviceActivity::class.java)
        // With the camera permission granted, a scan tap before any type is chosen only shows a
        // toast and starts nothing.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        add.click(R.id.scan_img)
        assertEquals("اختر نوع الجهاز قبل مسح الكود", toast())
        assertNull(started(add))
        add.click(R.id.deviceName)
        pickInSheet(0)
        add.click(R.id.scan_img)
        val scan = started(add)!!
        assertEquals(ScannerActivity::class.java.name, scan.component!!.className)
        // Picking sheet position 0 sends DEVICE_TYPE 1 to the scanner.
        assertEquals(1, scan.getIntExtra(AddingDeviceActivity.DEVICE_TYPE, -1))
        assertFalse(launch(ScannerActivity::class.java, scan).isFinishing)
        // The scanner's result is handed back directly under the QR_Code extra and lands in the
        // serial field.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("QR_Code", "QR-7788"))
        assertEquals("QR-7788", add.textOf(R.id.deviceSerialNumberEdt))
    }
}
