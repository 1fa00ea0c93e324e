package com.valnolin.clients

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import com.google.gson.Gson
import com.valnolin.clients.appcontrol.SharedPrefManager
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
import org.robolectric.shadows.ShadowToast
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
}
