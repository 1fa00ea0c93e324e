package com.valnolin.clients.employee

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.ui.employee.EmployeeHomeActivity
import com.valnolin.clients.ui.employee.customers.CustomerActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The employee tests' helpers: the home and its fragments, lists laid out as shown, dialog rows tapped. */
abstract class EmployeeTest : AppTest() {
    /** Lays out [root] on a tall screen, so a list binds (and pages in) every loaded row. */
    protected fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 30000)
    }

    /** Every text shown under [v]. */
    protected fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /** The text of view [id] in each row that [rv] shows, top to bottom. */
    protected fun column(rv: RecyclerView, id: Int): List<String> {
        layout(rv.rootView)
        return (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    protected fun waitRows(rv: RecyclerView, id: Int, vararg expected: String) {
        runCatching { waitUntil { column(rv, id) == expected.toList() } }
            .onFailure { throw AssertionError("expected ${expected.toList()}, shown ${column(rv, id)}", it) }
    }

    /** Taps the row of [rv] that shows [label]. */
    protected fun tapRow(rv: RecyclerView, label: String) {
        layout(rv.rootView)
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        (rows.firstOrNull { label in texts(it) } ?: throw AssertionError("no row '$label' in ${rows.map(::texts)}")).performClick()
        idle()
    }

    /** Taps the row showing [label] in the list of the dialog or sheet shown last. */
    protected fun pick(label: String) {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.rv_dialog_list), label)
    }

    /** The message of the dialog shown last. */
    protected fun message(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_message).text.toString()

    /** Sets the date picker shown last to [y]-[m]-[d] (month from 1) and presses its OK button. */
    protected fun date(y: Int, m: Int, d: Int) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(y, m - 1, d)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    protected fun click(a: Activity, id: Int) {
        a.findViewById<View>(id).performClick()
        idle()
    }

    protected fun text(a: Activity, id: Int): String = a.findViewById<TextView>(id).text.toString()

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
        val asked = shadowOf(from).nextStartedActivityForResult
        check(asked.intent.getBooleanExtra(CustomerActivity.WANT_TO_SELECT_CLIENT, false))
        val picker = launch(CustomerActivity::class.java, Intent(asked.intent))
        val rv = picker.findViewById<RecyclerView>(R.id.rvCustomer)
        waitUntil { name in column(rv, R.id.customerName) }
        tapRow(rv, name)
        shadowOf(from).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        idle()
    }
}
