/*
 * Turns Firebase Cloud Messaging pushes into notifications that open a screen when tapped, and
 * saves each refreshed device token to SharedPrefManager. onMessageReceived reads the "type",
 * "title" and "text" data fields into instance fields. It then picks a target screen from the type
 * and the stored user type, and attaches the model parsed by Gson from the "object" field as an
 * extra. createNotification wraps that intent in a PendingIntent, sets up the high-importance
 * channel on Android 8 and later, and posts with an id taken from the current second. A "logout"
 * push also clears stored preferences and opens the login screen straight away.
 */
package com.valnolin.clients.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import com.valnolin.clients.R
import com.valnolin.clients.appcontrol.SharedPrefManager
import com.valnolin.clients.models.BuyOrderModel
import com.valnolin.clients.models.OfferModel
import com.valnolin.clients.models.WorkOrderModel
import com.valnolin.clients.ui.client.offers.OffersActivity
import com.valnolin.clients.ui.client.ClientHomeActivity
import com.valnolin.clients.ui.employee.workorder.workorderdetails.WorkOrderDetailsActivity
import com.valnolin.clients.ui.main.AddOrderActivity
import com.valnolin.clients.ui.main.LoginActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class MyFirebaseMessagingService : Hilt_MyFirebaseMessagingService() {
    private val TAG = "FBMessagingService"
    private lateinit var mSharedPrefManager: SharedPrefManager
    private lateinit var senderClientToken: String


    companion object {
        /**
         * Extra key under which the parsed OfferModel reaches OffersActivity.
         */
        const val FCM_OBJ = "FCM_OBJ"
        /**
         * Used both as the builder's channel id and as the id of the channel created below, so on
         * Android 8 and later notifications land in that channel.
         */
        private const val NOTIFICATION_CHANNEL_ID = "ValnoLin Messaging Channel"
        /**
         * Same text as the payload key that holds the JSON model.
         */
        const val OBJECT = "object"
    }

    /**
     * FCM calls this when it issues a new registration token; the token is stored as
     * fbDeviceToken.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        mSharedPrefManager = SharedPrefManager(applicationContext)
        mSharedPrefManager.fbDeviceToken = token
    }

    private lateinit var notificationTitle: String
    private lateinit var notificationText: String
    private lateinit var notificationType: String
    internal  var id = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Built again here because this instance may never have run onNewToken, which would leave
        // the lateinit field unset.
        mSharedPrefManager = SharedPrefManager(applicationContext)
        // A missing key gives null, and null.toString() yields the text "null", so these fields
        // are never null.
        notificationType = remoteMessage.data["type"].toString()
        notificationTitle = remoteMessage.data["title"].toString()
        notificationText = remoteMessage.data["text"].toString()

        Log.i(
            TAG,
            "onMessageReceived: title: $notificationTitle \n " +
                    " body: $notificationText type: $notificationType"
        )

        // An empty data map posts a fixed test notification that opens OffersActivity with no
        // extras; the type, title and text read above go unused.
        if (remoteMessage.data.isEmpty()) {
            createNotification(
                "TestingFCM",
                "We are glade to reach you :DD",
                Intent(applicationContext, OffersActivity::class.java)
            )
        }
        else {
            var intent = Intent()
            val gson = Gson()
            // If "object" is absent, fromJson receives null and returns null, and the cast to the
            // model type below then throws.
            val data = remoteMessage.data["object"]
            Log.i(TAG, "onMessageReceived: data " + data)
            // Any type not matched here, and "adminMessage", leaves intent as the bare Intent()
            // created above, which still gets posted.
            when (notificationType) {
                "offer" -> {
                    intent = Intent(applicationContext, OffersActivity::class.java);
                    Log.i(TAG, "onMessageReceived: " + remoteMessage.data)
                    val offer = gson.fromJson(data, OfferModel::class.java) as OfferModel
                    Log.i(TAG, "onMessageReceived: offer --> $offer")
                    intent.putExtra(FCM_OBJ, offer)
                }

                "workOrder" -> {
                    val userType = mSharedPrefManager.userType
                    if (userType != null) {
                        // User type above 3 opens WorkOrderDetailsActivity with the parsed order;
                        // exactly 1 opens the client support destination; 2, 3 or null keep the
                        // bare intent.
                        if(userType > 3) {
                            intent = Intent(applicationContext,WorkOrderDetailsActivity::class.java)
                            val workOrder = gson.fromJson(data, WorkOrderModel::class.java) as WorkOrderModel
                            intent.putExtra("ARG_WORK_ORDER_ID" , workOrder)
                            Log.i(TAG, "onMessageReceived: employee userType== $userType workOrder $workOrder")
                        } else if (userType == 1){
                            // editIntentAt(0) takes the first intent of the back stack the deep
                            // link builder synthesizes; the !! throws if that stack is empty.
                            intent = NavDeepLinkBuilder(applicationContext).setComponentName(ClientHomeActivity::class.java)
                                .setGraph(R.navigation.client_nav_graph).setDestination(R.id.clientSupportFragment)
                                .createTaskStackBuilder().editIntentAt(0)!!
                        }
                    }
                }

                "buyOrder" -> {
                    intent = Intent(applicationContext, AddOrderActivity::class.java)
                    val buyOrder = gson.fromJson(data, BuyOrderModel::class.java) as BuyOrderModel
                    val userType = mSharedPrefManager.userType
                    // Null or any value up to 3 takes the client branch, so both branches send the
                    // same order under a different "WANT_TO" value.
                    if (userType != null && userType > 3) {
                        intent.putExtra("WANT_TO", "EMPLOYEE_UPDATE_ORDER")
                        intent.putExtra("ORDER", buyOrder)
                    } else {
                        intent.putExtra("WANT_TO", "CLIENT_UPDATE_ORDER")
                        intent.putExtra("ORDER", buyOrder)
                    }
                }

                "adminMessage" -> {

                }
                "logout" -> {
                    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a service
                    // context. A notification is still posted afterwards; it opens login too, as
                    // Android 10 and later block this start while the app is in the background.
                    mSharedPrefManager.clearSP()
                    val loginIntent = Intent(applicationContext, LoginActivity::class.java)
                    loginIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // Starts login immediately, before the notification that repeats the same
                    // intent is posted.
                    startActivity(loginIntent)
                    intent = loginIntent
                }
            }

            // Uses the title and text fields set at the top of this call.
            createNotification(notificationTitle ,notificationText,intent)
        }

    }

    private fun createNotification(
        notificationTitle: String,
        notificationMessage: String,
        notificationIntent: Intent
    ) {
        // convert current time to unique id to display multiple notifications
        val time = Date().time
        val seconds = time / 1000
        // Example: 5,000,999 ms gives 5000 seconds and id 5000; two pushes within the same second
        // share an id, so the later notification replaces the earlier one.
        val id = (seconds % Int.MAX_VALUE).toInt()

        // Assignment replaces any flags already set, including FLAG_ACTIVITY_NEW_TASK on the
        // logout intent.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_IMMUTABLE exists only from API 23, so older versions pass only FLAG_UPDATE_CURRENT;
        // Android 12 and later reject a PendingIntent that has no mutability flag.
        val pendingIntent: PendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A distinct request code per id keeps each notification's PendingIntent and extras
            // separate; pushes within one second share an id, so the shared one takes the latest
            // extras.
            PendingIntent.getActivity(
                applicationContext, // context
                id, // request code
                notificationIntent, // add intent
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getActivity(
                applicationContext,
                id,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }

        // Sound and priority set on the builder apply before Android 8; from Android 8 on, the
        // channel's settings govern instead.
        val notificationBuilder =
            NotificationCompat.Builder(
                applicationContext,
                NOTIFICATION_CHANNEL_ID
            ) // build notification
                .setSmallIcon(R.mipmap.main_app_icon_foreground)
                .setContentTitle(notificationTitle)
                .setContentText(notificationMessage)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true) // clear notification after click
                .setStyle(NotificationCompat.BigTextStyle())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setSound(
                    Uri.parse(
                        "android.resource://" +
                                applicationContext.packageName + "/" + R.raw.ting
                    )
                )
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)


        // From API 23 the typed lookup is used; earlier versions look the service up by name and
        // cast the result.
        val manager: NotificationManager =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getSystemService(NotificationManager::class.java)
            } else {
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            }

        // Used only for the channel's sound, which is why it is built before the version check.
        val audioAttributes = AudioAttributes.Builder()
            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
            .setUsage(AudioAttributes.USAGE_NOTIFICATION_RINGTONE)
            .build()

        // Channels exist only from Android 8; creating a channel whose id already exists does not
        // change its sound, vibration or importance, so changes to these settings do not reach
        // devices that already have the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                getString(R.string.default_notification_channel_id),
                NotificationManager.IMPORTANCE_HIGH
            )
            // Configure the notification channel.
            channel.description = getString(R.string.channel_description)
            channel.enableVibration(true)
            channel.enableLights(true)
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            // VISIBILITY_PUBLIC shows the full content on the lock screen.
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // Alternates off and on durations in milliseconds: wait 500, vibrate 500, pause 1000,
            // vibrate 500, pause 1000.
            channel.vibrationPattern = longArrayOf(500, 500, 1000, 500, 1000)
            channel.setSound(
                Uri.parse(
                    "android.resource://" +
                            applicationContext.packageName + "/" + R.raw.ting
                ), audioAttributes
            )
            channel.setShowBadge(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Changing the Do Not Disturb policy without this access throws a
                // SecurityException, so the change is made only when access has been granted.
                if (manager.isNotificationPolicyAccessGranted) {
                    manager.notificationPolicy =
                        NotificationManager.Policy(
                            NotificationManager.Policy.PRIORITY_CATEGORY_MESSAGES or
                                    NotificationManager.Policy.PRIORITY_CATEGORY_CALLS or
                                    NotificationManager.Policy.PRIORITY_CATEGORY_ALARMS
                            , 0, 0
                        )
                }
            }

            manager.createNotificationChannel(channel)
        }


        manager.notify(id, notificationBuilder.build())
    }

    /**
     * Deserializes into the runtime class of the sample object passed in, so the caller picks the
     * target type by handing over an instance of it.
     */
    private fun convertStringToJson(objectToConvert:String , typeOfObject:Any):Any{
        val gson = Gson()
        return gson.fromJson(objectToConvert,typeOfObject::class.java)
    }
}
