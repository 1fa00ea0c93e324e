package com.valnolin.clients.employee

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity

/** The employee tests' helpers: the home and its fragments, lists waited for, the client picker run. */
abstract class EmployeeTest : AppTest() {
    protected fun waitRows(rv: RecyclerView, id: Int, vararg expected: String) {
        runCatching { waitUntil { column(rv, id) == expected.toList() } }
            .onFailure { throw AssertionError("expected ${expected.toList()}, shown ${column(rv, id)}", it) }
    }

    /** Signs in as [mobile] and opens the employee home. */
    protected fun home(mobile: String = "01000000004"): EmployeeHomeActivity {
        signIn(mobile)
        return launch(EmployeeHomeActivity::class.java)
    }

    /** The fragment the home's navigation shows now. */
    protected fun EmployeeHomeActivity.shown(): Fragment {
        idle()
        val host = supportFragmentManager.findFragmentById(R.id.employee_nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    /** Taps the bottom-navigation item [id] and returns the fragment it shows. */
    protected fun EmployeeHomeActivity.tab(id: Int): Fragment {
        findViewById<ViewGroup>(R.id.employee_bottom_nav).findViewById<View>(id).performClick()
        return shown()
    }

    protected fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

    /** Runs the client picker that [from] started, taps [name] and hands its result back. */
    protected fun chooseClient(from: Activity, name: String) {
        val picker = openForResult(from, CustomerActivity::class.java)
        check(picker.intent.getBooleanExtra(CustomerActivity.WANT_TO_SELECT_CLIENT, false))
        val rv = picker.findViewById<RecyclerView>(R.id.rvCustomer)
        waitUntil { name in column(rv, R.id.customerName) }
        tapRow(rv, name)
        handBack(from, picker)
    }
}
