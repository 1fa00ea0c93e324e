package com.valnolin.clients

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.network.api.UserApiService
import com.valnolin.clients.network.response.LoginResponse
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import stubserver.StubServer

/** What Android does before the app's code runs and Robolectric leaves out: the manifest's Firebase init provider. */
fun startFirebase() {
    Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.valnolin.clients.firebaseinitprovider")
}

/**
 * Shared by the tests: a fresh replacement backend per test, the app pointed at it, and small waits
 * that let the app's background calls finish while the main looper runs.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected lateinit var server: StubServer

    protected val app get() = RuntimeEnvironment.getApplication()

    protected val prefs get() = SharedPrefManager(app)

    @Before
    fun startServer() {
        server = StubServer().start()
        System.setProperty("clients.api.url", server.baseUrl)
        startFirebase()
    }

    @After
    fun stopServer() = server.stop()

    /** The app's API on the replacement backend, for the paging sources that take one. */
    protected val api: UserApiService get() = Retrofit.Builder().baseUrl(server.baseUrl).build().create(UserApiService::class.java)

    /** The key this source refreshes from once two pages of [item] are loaded and the list's anchor is in the second. */
    protected fun <T : Any> PagingSource<Int, T>.refreshKeyInPage2(item: T): Int? = getRefreshKey(PagingState((1..2).map {
        PagingSource.LoadResult.Page(List(20) { item }, (it - 1).takeIf { it > 0 }, it + 1) }, 25, PagingConfig(20), 0))

    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, failing after [millis]. */
    protected fun waitUntil(millis: Long = 8000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "condition not met in ${millis} ms" }
            Thread.sleep(15)
        }
    }

    /** Signs in as the app's login would: the server issues the token, the app's own prefs store it. */
    protected fun signIn(mobile: String, password: String = "123456"): LoginResponse {
        val body = FormBody.Builder().add("mobile", mobile).add("password", password).add("device_name", "test").build()
        val json = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "login").post(body).build())
            .execute().use { it.body!!.string() }
        val login = Gson().fromJson(json, LoginResponse::class.java)
        val p = prefs
        p.token = login.data?.token
        p.isLogin = true
        runBlocking {
            p.saveUser(login.data?.user)
            if ((login.data?.user?.userType ?: 0) > 3) p.savePermissions(login.data?.permissionsResponse?.permissions)
        }
        return login
    }

    protected fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T =
        Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get()

    /** The next activity that [activity] started, or null. */
    protected fun started(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity

    protected fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The next activity that [activity] starts, once it has started it. */
    protected fun waitForStarted(activity: Activity): Intent {
        var next: Intent? = null
        waitUntil { next = started(activity); next != null }
        return next!!
    }

    /** Opens the activity that [from] started, with the intent it started it with. */
    protected fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        val next = started(from)!!
        check(next.component!!.className == cls.name) { "started ${next.component}" }
        return launch(cls, next)
    }

    /** Opens the screen that [caller] started for a result, with the intent it started it with. */
    protected fun <T : Activity> openForResult(caller: Activity, cls: Class<T>): T =
        launch(cls, Intent(shadowOf(caller).nextStartedActivityForResult.intent))

    /** Hands the result that [screen] finished with back to [caller], which started it with the intent [screen] holds. */
    protected fun handBack(caller: Activity, screen: Activity) {
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    protected fun View.click(id: Int) {
        findViewById<View>(id).performClick()
        idle()
    }
    protected fun View.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    protected fun View.textOf(id: Int) = findViewById<TextView>(id).text.toString()
    protected fun Activity.click(id: Int) = window.decorView.click(id)
    protected fun Activity.type(id: Int, text: String) = window.decorView.type(id, text)
    protected fun Activity.textOf(id: Int) = window.decorView.textOf(id)
    protected fun Activity.errorOf(id: Int) = findViewById<TextView>(id).error?.toString()

    /** Lays out [root] on a tall screen, so a list binds (and pages in) every loaded row. */
    protected fun layout(root: View) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 480, 30000)
    }

    /** Every text shown under [view]. */
    protected fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull((view as? TextView)?.text?.toString())

    /** The row [position] of [list] once it is laid out. */
    protected fun row(list: RecyclerView, position: Int): View {
        waitUntil { layout(list.rootView); list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The text of view [id] in each row that [list] shows, top to bottom. */
    protected fun column(list: RecyclerView, id: Int): List<String> {
        layout(list.rootView)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    /** Taps the row of [list] that shows [label]. */
    protected fun tapRow(list: RecyclerView, label: String) {
        layout(list.rootView)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        (rows.firstOrNull { label in texts(it) } ?: throw AssertionError("no row '$label' in ${rows.map(::texts)}")).performClick()
        idle()
    }

    /** The dialog or bottom sheet shown last, once it shows. */
    protected fun shownDialog(): Dialog {
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The message of the dialog shown last. */
    protected fun dialogMessage(): String = shownDialog().findViewById<TextView>(R.id.tv_message).text.toString()

    /** Taps row [position] of the list of the bottom sheet shown last. */
    protected fun pickInSheet(position: Int) {
        row(shownDialog().findViewById(R.id.rv_dialog_list), position).performClick()
        idle()
    }

    /** Taps the row showing [label] in the list of the bottom sheet shown last. */
    protected fun pickInSheet(label: String) = tapRow(shownDialog().findViewById(R.id.rv_dialog_list), label)

    /** Presses OK on the date picker shown last, set first to [year]-[month]-[day] (month from 1) when a year is given. */
    protected fun pickDate(year: Int? = null, month: Int = 1, day: Int = 1) {
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        if (year != null) picker.updateDate(year, month - 1, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}
