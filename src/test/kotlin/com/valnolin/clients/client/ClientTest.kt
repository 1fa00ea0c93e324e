package com.valnolin.clients.client

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** The client's home as the splash opens it, and the steps a user takes on its screens, lists and sheets. */
abstract class ClientTest : AppTest() {
    protected lateinit var home: ActivityController<ClientHomeActivity>

    /** Opens the home of whoever signed in, as the splash does. */
    protected fun openHome(): ClientHomeActivity {
        home = Robolectric.buildActivity(ClientHomeActivity::class.java, Intent(app, ClientHomeActivity::class.java)).setup()
        return home.get()
    }

    protected fun Activity.click(id: Int) = findViewById<View>(id).performClick().also { idle() }
    protected fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    protected fun Activity.textOf(id: Int) = findViewById<TextView>(id).text.toString()
    protected fun Activity.errorOf(id: Int) = findViewById<TextView>(id).error?.toString()
    protected fun Activity.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    /** Taps a view of the home's current screen. */
    protected fun tap(id: Int) = home.get().click(id)

    /** The fragment the home's nav host shows. */
    protected fun shown(): Fragment =
        (home.get().supportFragmentManager.findFragmentById(R.id.client_nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** The user comes back to the home from another screen. */
    protected fun backHome() {
        home.pause().stop().restart().start().resume()
        idle()
    }

    /** [screen], started by the home for a result, finishes with one; Android stops the home meanwhile. */
    protected fun returnHome(screen: Activity) {
        check(screen.isFinishing) { "${screen.javaClass.simpleName} did not finish" }
        val request = shadowOf(home.get()).nextStartedActivityForResult
        home.pause().stop()
        shadowOf(home.get()).receiveResult(request.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        home.restart().start().resume()
        idle()
    }

    /** Opens the activity that [from] started, with the intent it started it with. */
    protected fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = started(from)!!
        check(next.component!!.className == cls.name) { "started ${next.component}" }
        return launch(cls, next)
    }

    /** What the paged list [rv] holds so far. */
    @Suppress("UNCHECKED_CAST")
    protected fun <T : Any> items(rv: RecyclerView): List<T> =
        ((rv.adapter as ConcatAdapter).adapters[1] as PagingDataAdapter<T, *>).snapshot().items

    /** Scrolls [rv] down as a user would until the list holds [count] items. */
    protected fun scrollToEnd(rv: RecyclerView, count: Int) = waitUntil {
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        items<Any>(rv).size >= count
    }

    /** The row [i] of [rv] once it is laid out. */
    protected fun row(rv: RecyclerView, i: Int): View {
        waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    protected fun text(rv: RecyclerView, i: Int, id: Int) = row(rv, i).findViewById<TextView>(id).text.toString()

    /** Waits for the bottom sheet that a tap opened and taps its row [i]. */
    protected fun pickInSheet(i: Int) {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        val list = dialog.findViewById<RecyclerView>(R.id.rv_dialog_list)
        waitUntil {
            dialog.window!!.decorView.run { measure(1000, 2000); layout(0, 0, 1000, 2000) }
            list.findViewHolderForAdapterPosition(i) != null
        }
        list.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        idle()
    }

    /** Accepts the date the date picker just opened on (today). */
    protected fun pickToday() {
        (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}
