package com.valnolin.clients.workorder

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.di.AppModule
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.shadows.ShadowDialog
import retrofit2.converter.gson.GsonConverterFactory
import stubserver.StubServer
import java.net.URI

/** Opens a work order's details the way the work-order list does, and reads / drives its views. */
abstract class WorkOrderScreen : AppTest() {
    lateinit var screen: WorkOrderDetailsActivity

    fun order(id: Int) = server.store.workOrder(id)!!

    /** Signs in, fetches the order through the app's own API as the list does, and opens it as a tap on the list would. */
    fun open(id: Int, mobile: String = "01000000004") {
        signIn(mobile)
        val api = AppModule.provideUserApiService(AppModule.provideRetrofit(OkHttpClient(), GsonConverterFactory.create()))
        val all = listOf("open", "ready", "inprogress", "paused", "completed", "canceled")
        val model = runBlocking {
            api.getWorkOrders("Bearer " + prefs.token, 1, "", "", all, listOf("important", "medium", "normal"), "", "", "", "", order(id).code)
        }.data.single()
        screen = launch(WorkOrderDetailsActivity::class.java, Intent().putExtra("ARG_WORK_ORDER_ID", model))
        waitUntil { screen.textOf(R.id.orderFor).isNotEmpty() }
    }

    fun <T : View> v(id: Int): T = screen.findViewById(id)
    /** The details tab has handled its last answer (its progress bar is hidden again). */
    fun settled() = v<View>(R.id.workOrderProgressBar).visibility == View.GONE
    fun checked(id: Int) = v<CompoundButton>(id).isChecked

    /** The logs tab, opened by its tab, once its list is there. */
    fun logsTab() {
        v<TabLayout>(R.id.workTabLayout).getTabAt(1)!!.select()
        waitUntil { screen.findViewById<View>(R.id.rv_work_order_logs) != null }
    }

    /** Runs [block] while the backend is unreachable, then brings it back on the same address. */
    fun offline(block: () -> Unit) {
        val port = URI(server.baseUrl).port
        server.stop()
        block()
        server = StubServer(server.store, port).start()
    }

    /** Row [pos] of the screen's list [list], after a layout pass. */
    fun row(list: Int, pos: Int): View = row(v<RecyclerView>(list), pos)

    fun count(list: Int) = v<RecyclerView>(list).adapter!!.itemCount

    /** Waits for the bottom sheet headed [header]. */
    fun sheet(header: String) = waitUntil {
        ShadowDialog.getLatestDialog()?.let { it.isShowing && it.window!!.decorView.textOf(R.id.tv_dialog_header) == header } == true
    }

    /** The dialog fragment with [tag] (the note and distance dialogs), once it is shown. */
    fun dialogView(tag: String): View {
        waitUntil { screen.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        return screen.supportFragmentManager.findFragmentByTag(tag)!!.requireView()
    }
}
