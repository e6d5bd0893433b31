package com.belmevex.faztaa.utilities.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.NotificationCompat

import com.belmevex.faztaa.R
import com.belmevex.faztaa.app.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import app.media.AppPreferences

import java.net.URL

class MyFirebaseMessagingService : FirebaseMessagingService() {

    private val appPrefs: AppPreferences by lazy {
        AppPreferences(this@MyFirebaseMessagingService)
    }

    override fun onNewToken(token: String) {
        // The token is not used.
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        var text: String? = ""
        var json: String? = ""
        var postSlug: String? = ""
        var notiId: String? = ""
        // Missing data keys leave the extras as empty strings; a present map with a missing key
        // gives null for that extra.
        if (remoteMessage.data.isNotEmpty()) {
            text = remoteMessage.data["text"]
            json = remoteMessage.data["json"]
            postSlug = remoteMessage.data["postSlug"]
            notiId = remoteMessage.data["notiId"]
        }

        // Premium users never see these pushes; a missing profile counts as not premium.
        val userIsPremium =
            if (appPrefs.userProfile != null) appPrefs.userProfile!!.isUserPremium() else false

        if (!userIsPremium) {
            val notificationData = remoteMessage.notification
            // Data-only messages carry no notification payload and are dropped here.
            if (notificationData != null) {
                val imageUrl = notificationData.imageUrl
                val from = remoteMessage.from

                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("FCM_TEXT", text)
                intent.putExtra("FCM_ARRAY", json)
                intent.putExtra("FCM_POST_SLUG", postSlug)
                intent.putExtra("FCM_NOTI_ID", notiId)
                // CLEAR_TOP reuses an existing MainActivity in the task rather than stacking a new
                // one on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                val pendingIntentFlag =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT

                // Request code 0 with FLAG_UPDATE_CURRENT makes each push overwrite the FCM extras
                // of the previous pending intent.
                val pendingIntent = PendingIntent.getActivity(
                    this, 0, intent,
                    pendingIntentFlag
                )

                val channelId = getString(R.string.default_notification_channel_id)
                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, channelId)
                notificationBuilder.setSmallIcon(R.drawable.ic_notification_faztaa)
                notificationBuilder.setContentTitle(notificationData.title)
                notificationBuilder.setContentText(notificationData.body)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setSound(defaultSoundUri)
                notificationBuilder.setContentIntent(pendingIntent)

                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                var result: Bitmap? = null
                if (imageUrl != null) {
                    try {
                        // The image is fetched synchronously on the messaging service thread, so a
                        // slow server delays the notification.
                        result = BitmapFactory.decodeStream(
                            URL(imageUrl.toString()).openConnection().getInputStream()
                        )
                    } catch (e: Exception) {
                        // The notification is shown without the image
                    }

                    // A failed or undecodable download leaves result null and the plain text
                    // notification is used.
                    if (result != null) {
                        notificationBuilder.setLargeIcon(result)
                        val bigPictureStyle = NotificationCompat.BigPictureStyle()
                        bigPictureStyle.bigPicture(result)
                        notificationBuilder.setStyle(bigPictureStyle)
                    }
                }
                // Fixed id 0 means each push replaces the previous one in the shade.
                notificationManager.notify(0, notificationBuilder.build())
            }

        }
    }

}
