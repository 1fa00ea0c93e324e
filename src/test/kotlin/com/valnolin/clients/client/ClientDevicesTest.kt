package com.valnolin.clients.client

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.devices.AddingDeviceActivity
import com.valnolin.clients.ui.client.devices.DevicesActivity
import com.valnolin.clients.ui.client.devices.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.Store

class ClientDevicesTest : ClientTest() {
    private fun openDevices(): DevicesActivity {
        signIn("01000000001")
        openHome()
        tap(R.id.home_item_devices)
        val devices = follow(home.get(), DevicesActivity::class.java)
        waitUntil { devices.findViewById<RecyclerView>(R.id.devicesRecyclerView).adapter!!.itemCount == 2 }
        return devices
    }

    private fun firstDevice(devices: DevicesActivity, id: Int): View = row(devices.findViewById(R.id.devicesRecyclerView), 0).findViewById(id)

    @Test
    fun myDevicesAddAndEdit() {
        val devices = openDevices()
        assertEquals("أجهزتى", devices.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("SN-0001", (firstDevice(devices, R.id.deviceSerialNumber) as TextView).text.toString())

        devices.findViewById<View>(R.id.btn_AddDevice).performClick()
        val add = follow(devices, AddingDeviceActivity::class.java)
        val save = add.findViewById<View>(R.id.btnAddNewDevice)
        save.performClick()
        assertEquals("ادخل اسم الجهاز", add.findViewById<TextView>(R.id.deviceName).error)
        add.findViewById<View>(R.id.deviceName).performClick()
        pickInSheet(1)
        save.performClick()
        assertEquals("برجاء إدخال السيريال الخاص بالجهاز", add.findViewById<EditText>(R.id.deviceSerialNumberEdt).error)
        add.findViewById<EditText>(R.id.deviceSerialNumberEdt).setText("SN-0099")
        save.performClick()
        assertEquals("ادخل تاريخ التركيب", add.findViewById<TextView>(R.id.dateOfWorkTxt).error)
        add.findViewById<View>(R.id.dateOfWorkTxt).performClick()
        pickToday()
        save.performClick()
        waitUntil { add.isFinishing }
        assertEquals("تم اضافة الجهاز بنجاح", toast())
        val cp = server.store.clientProducts.last()
        assertEquals(listOf<Any>(1, 2, "SN-0099", Store.today()), listOf(cp.clientId, cp.productId, cp.sn, cp.installationDate))

        firstDevice(devices, R.id.editDevice).performClick()
        val edit = follow(devices, AddingDeviceActivity::class.java)
        assertEquals("SN-0001", edit.findViewById<EditText>(R.id.deviceSerialNumberEdt).text.toString())
        edit.findViewById<EditText>(R.id.deviceSerialNumberEdt).setText("SN-0001-B")
        edit.findViewById<View>(R.id.btnAddNewDevice).performClick()
        waitUntil { edit.isFinishing }
        assertEquals("تم تعدبل الجهاز بنجاح", toast())
        val first = server.store.clientProduct(1)!!
        assertEquals(listOf<Any>(1, "SN-0001-B", "2023-05-10"), listOf(first.productId, first.sn, first.installationDate))
    }

    @Test
    fun serialIsScannedOnceTheTypeIsChosen() {
        val devices = openDevices()
        devices.findViewById<View>(R.id.btn_AddDevice).performClick()
        val add = follow(devices, AddingDeviceActivity::class.java)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        add.findViewById<View>(R.id.scan_img).performClick()
        assertEquals("اختر نوع الجهاز قبل مسح الكود", toast())
        assertNull(started(add))
        add.findViewById<View>(R.id.deviceName).performClick()
        pickInSheet(0)
        add.findViewById<View>(R.id.scan_img).performClick()
        val scan = started(add)!!
        assertEquals(ScannerActivity::class.java.name, scan.component!!.className)
        assertEquals(1, scan.getIntExtra(AddingDeviceActivity.DEVICE_TYPE, -1))
        assertFalse(launch(ScannerActivity::class.java, scan).isFinishing)
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra("QR_Code", "QR-7788"))
        assertEquals("QR-7788", add.findViewById<EditText>(R.id.deviceSerialNumberEdt).text.toString())
    }
}
