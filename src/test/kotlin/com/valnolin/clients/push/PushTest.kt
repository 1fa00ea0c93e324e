/*
 * Feeds MyFirebaseMessagingService new tokens and data messages and checks what reaches the user.
 * push turns string pairs into a RemoteMessage and expects exactly one posted notification. tap
 * copies that notification's saved intent through a Parcel, and open asserts the intent's target
 * and launches it. data fetches live JSON from the stub server with a bearer token, so a pushed
 * "object" matches what the backend returns. The tests cover the device token at login and logout,
 * the destination of each message type, logout by push, and the default notification's channel.
 */
package com.valnolin.clients.push

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.firebase.messaging.RemoteMessage
import com.valnolin.clients.AppTest
import com.valnolin.clients.R
import com.valnolin.clients.fcm.MyFirebaseMessagingService
import com.valnolin.clients.models.OfferModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.client.offers.OfferDetailsActivity
import com.valnolin.clients.ui.client.offers.OffersActivity
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.valnolin.clients.ui.main.SignUpActivity
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The push service driven as the system drives it: created, then handed a token or a data message. */
class PushTest : AppTest() {
    /**
     * A getter, so each use asks the app context again.
     */
    private val manager get() = app.getSystemService(NotificationManager::class.java)

    /**
     * Each call builds a new service, so a test that must inspect the same instance passes it in.
     */
    private fun service() = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    /** Delivers a data message with [data] and returns the one notification posted. */
    private fun push(vararg data: Pair<String, String>, service: MyFirebaseMessagingService = service()): Notification {
        // Every pair becomes a string extra of the bundle, so push() with no pairs delivers an
        // empty data map.
        service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } }))
        // single() fails on zero or several notifications, so each test may post only one.
        return shadowOf(manager).allNotifications.single()
    }

    /** The intent a tap starts, after the trip through the system that a PendingIntent's extras take. */
    private fun Notification.tap(): Intent {
        val p = Parcel.obtain()
        // Writing the intent out and reading it back makes Parcelable extras survive real
        // serialisation, as they would on a real trip.
        shadowOf(contentIntent).savedIntent.writeToParcel(p, 0)
        // Rewinds the parcel, or createFromParcel would read from its end.
        p.setDataPosition(0)
        // The extras class loader lets app Parcelables such as OfferModel be unparcelled, and the
        // parcel is recycled once the intent is built.
        return Intent.CREATOR.createFromParcel(p).apply { setExtrasClassLoader(app.classLoader); p.recycle() }
    }

    /** Taps the notification: it must open [cls], which then starts with the delivered intent. */
    private fun <T : Activity> Notification.open(cls: Class<T>): T =
        tap().let { assertEquals(cls.name, it.component!!.className); launch(cls, it) }

    private val Notification.title get() = extras.getString(Notification.EXTRA_TITLE)

    /** The backend's JSON of [path]'s data, as the push server puts it in "object". */
    private fun data(path: String, token: String): JsonElement = JsonParser.parseString(
        OkHttpClient().newCall(Request.Builder().url(server.baseUrl + path).header("Authorization", "Bearer $token").build())
            .execute().use { it.body!!.string() }
    ).asJsonObject["data"]

    @Test
    fun newTokenIsSentByLoginAndLogout() {
        // The token is given before login, so the login request must carry it for the store to
        // record it.
        service().onNewToken("device-42")
        val login = launch(LoginActivity::class.java)
        login.type(R.id.log_in_phone, "01000000001")
        login.type(R.id.log_in_password, "123456")
        login.click(R.id.btn_login)
        val home = waitForStarted(login)
        val user = server.store.userByMobile("01000000001")!!
        assertEquals("device-42", user.deviceToken)

        // The intent that login started is relaunched to get a live home, whose logout card then
        // must blank the token on the server.
        val activity = launch(ClientHomeActivity::class.java, home)
        activity.findViewById<View>(R.id.logout_card).performClick()
        waitUntil { started(activity)?.component?.className == LoginActivity::class.java.name }
        assertEquals("", user.deviceToken)
    }

    @Test
    fun storedTokenLetsTheSignUpFormOpenWithoutAnError() {
        service().onNewToken("device-42")
        launch(SignUpActivity::class.java, Intent().putExtra(SignUpActivity.WANT_TO, SignUpActivity.CLIENT_WANT_TO_REGISTER))
        // Only the generic error toast is ruled out; any other toast, or none, passes.
        assertNotEquals("حدث خطـاء تأكد من الإتصال وأعد المحاولة", toast())
    }

    @Test
    fun offerPushOpensThatOffersDetails() {
        signIn("01000000001")
        // The store's second offer is sent as text, and its id 2 must come back in OFFER_OBJ.
        val n = push("type" to "offer", "title" to "عرض جديد", "text" to "خصم", "object" to server.store.offers[1].toString())
        assertEquals("عرض جديد", n.title)
        // The tap opens the offers list, which then starts the details screen for the pushed
        // offer.
        val offers = n.open(OffersActivity::class.java)
        val details = started(offers)!!
        assertEquals(OfferDetailsActivity::class.java.name, details.component!!.className)
        assertEquals(2, details.getParcelableExtra<OfferModel>("OFFER_OBJ")!!.id)
    }

    @Test
    fun workOrderPushOpensItsDetailsForAnEmployee() {
        val token = signIn("01000000004").data!!.token!!
        // The payload is the employee endpoint's own JSON for order 2, so the parcelled
        // WorkOrderModel carries its real status.
        val n = push("type" to "workOrder", "title" to "أمر عمل", "text" to "تم التعديل", "object" to data("employee/work-orders/2", token).toString())
        val tap = n.tap()
        assertEquals(WorkOrderDetailsActivity::class.java.name, tap.component!!.className)
        val order = tap.getParcelableExtra<WorkOrderModel>("ARG_WORK_ORDER_ID")!!
        assertEquals(2, order.id)
        assertEquals("ready", order.status)
    }

    @Test
    fun workOrderPushOpensTheSupportTabForAClient() {
        signIn("01000000001")
        // A client gets the same type with only an id and lands on the support tab instead of
        // order details.
        val n = push("type" to "workOrder", "title" to "أمر عمل", "text" to "تم التعديل", "object" to "{\"id\":1}")
        val home = n.open(ClientHomeActivity::class.java)
        assertEquals(R.id.clientSupportFragment, home.findNavController(R.id.client_nav_host_fragment).currentDestination!!.id)
    }

    @Test
    fun buyOrderPushOpensTheOrderInUpdateMode() {
        val token = signIn("01000000001").data!!.token!!
        // The search by order number answers an array, and its first element is pushed.
        val order = data("client/buy-orders?order_number=100001", token).asJsonArray[0]
        val n = push("type" to "buyOrder", "title" to "طلب شراء", "text" to "تم التعديل", "object" to order.toString())
        assertEquals("CLIENT_UPDATE_ORDER", n.tap().getStringExtra("WANT_TO"))
        val screen = n.open(AddOrderActivity::class.java)
        assertEquals(AddOrderActivity.APP_BAR_MODIFIED_TITLE, screen.textOf(R.id.tv_title))
        // The pushed order's items fill two rows of the edit screen.
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.rv_added_items).adapter!!.itemCount)
    }

    @Test
    fun logoutPushClearsTheUserAndOpensLogin() {
        signIn("01000000001")
        // The same service is kept so its started activity can be read, since a service built
        // later would have none.
        val service = service()
        push("type" to "logout", "title" to "تسجيل خروج", "text" to "تم ايقاف الحساب", service = service)
        assertEquals("", prefs.token)
        assertEquals(-1, prefs.userType)
        assertEquals(LoginActivity::class.java.name, shadowOf(service).nextStartedActivity.component!!.className)
    }

    @Test
    fun adminMessageShowsItsTitleAndText() {
        val n = push("type" to "adminMessage", "title" to "رسالة الإدارة", "text" to "مواعيد العمل تغيرت")
        assertEquals("رسالة الإدارة", n.title)
        assertEquals("مواعيد العمل تغيرت", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun emptyPushShowsTheTestNotificationOnTheAppChannelWithItsSound() {
        val n = push()
        assertEquals("TestingFCM", n.title)
        assertEquals(OffersActivity::class.java.name, n.tap().component!!.className)
        // The channel's name, not only its id, equals the default channel id string. Its sound is
        // the raw ting resource addressed through an android.resource Uri.
        val channel = manager.getNotificationChannel(n.channelId)
        assertEquals(app.getString(R.string.default_notification_channel_id), channel.name)
        assertEquals(Uri.parse("android.resource://${app.packageName}/${R.raw.ting}"), channel.sound)
    }
}
