package com.valnolin.clients.client

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.client.ClientHomeActivity
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** The client's home as the splash opens it, and the steps a user takes on its screens, lists and sheets. */
abstract class ClientTest : AppTest() {
    protected lateinit var home: ActivityController<ClientHomeActivity>

    /** Opens the home of whoever signed in, as the splash does. */
    protected fun openHome(): ClientHomeActivity {
        home = Robolectric.buildActivity(ClientHomeActivity::class.java, Intent(app, ClientHomeActivity::class.java)).setup()
        return home.get()
    }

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
        home.pause().stop()
        handBack(home.get(), screen)
        home.restart().start().resume()
        idle()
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
}
