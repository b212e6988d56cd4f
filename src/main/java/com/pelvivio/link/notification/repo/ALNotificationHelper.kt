/*
 * Turns an incoming Firebase push message into a posted Android notification. handleNotification
 * wraps the message in an ALNotificationEntity and createNotification drops invalid data. It then
 * makes sure the default channel exists, builds the notification and attaches a tap target, and
 * sendNotification posts it and broadcasts that a notification arrived. Chat messages open a chat
 * room by its id, while others open NotificationDetailActivity. Both targets read
 * CommonApplication's running flags to decide whether to launch directly or through a built back
 * stack.
 */
package com.pelvivio.link.notification.repo

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.pelvivio.link.common.common.app.CommonApplication
import com.pelvivio.link.notification.NotificationDetailActivity
import com.pelvivio.link.notification.R
import com.pelvivio.link.notification.repo.domain.ALNotificationEntity
import com.google.firebase.messaging.RemoteMessage
import java.util.Random

/**
 * Holds only the Context; each call builds a fresh channel, builder and intents, so no state
 * carries over between messages.
 */
internal class ALNotificationHelper(
    private val context: Context,
) {
    /**
     * A null from createNotification (invalid data) ends handling, with nothing posted or
     * broadcast.
     */
    fun handleNotification(remoteMessage: RemoteMessage) {
        val notification = createNotification(ALNotificationEntity(remoteMessage)) ?: return
        sendNotification(notification)
    }

    private fun createNotification(data: ALNotificationEntity): Notification? {
        Log.d("FM_LOG", "createNotification() : $data")
        if (!data.isValid()) return null
        // Runs before the builder so the channel id named by the builder exists when the
        // notification is posted.
        createDefaultNotificationChannel()
        val builder: NotificationCompat.Builder = getDefaultNotificationBuilder(data)
        // Chat messages get a chat room target and every other message gets the detail screen; a
        // null intent leaves the notification with no tap action.
        val intent: PendingIntent? = if (data.isOpenFireMessage()) {
            createChatDetailIntent(data)
        } else {
            createNotificationDetailIntent(data)
        }
        if (intent != null) {
            builder.setContentIntent(intent)
        }
        return builder.build()
    }

    private fun sendNotification(notification: Notification?) {
        Log.d("FM_LOG", "sendNotification() : $notification")
        notification?.let {
            val anNotificationManager = NotificationManagerCompat.from(context)
            val isGranted = ActivityCompat.checkSelfPermission(
                context, android.Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
            // Without POST_NOTIFICATIONS the method returns silently, so neither the notification
            // nor the received broadcast goes out.
            if (!isGranted) return
            // A random id keeps each post from replacing an earlier one; drawing the same number
            // twice would replace it.
            anNotificationManager.notify(Random().nextInt(), notification)
            // Lets in-app listeners such as NotificationReceivedMessageReceiver react after a
            // successful post.
            NotificationReceivedMessageSender.send(context)
        }
    }

    /**
     * Every notification carries the app name as title and the message body as text, and
     * setAutoCancel removes it once tapped.
     */
    private fun getDefaultNotificationBuilder(data: ALNotificationEntity): NotificationCompat.Builder {
        // API 33 and above use the vector small icon and older versions the launcher mipmap; the
        // group key keeps chat apart from other notifications.
        return NotificationCompat.Builder(
            context,
            context.getString(R.string.notification_channel_default_id),
        ).setContentTitle(context.getString(R.string.app_name))
            .setContentText(data.body)
            .setAutoCancel(true)
            .setSmallIcon(if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) R.drawable.notification_svg_ic_notification else R.mipmap.ic_launcher)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            .setGroup(if (data.isOpenFireMessage()) NOTIFICATION_GROUP_CHAT else NOTIFICATION_GROUP_NOTIFICATION)
    }

    private fun createNotificationDetailIntent(data: ALNotificationEntity): PendingIntent? {
        Log.d("FM_LOG", "createNotificationDetailIntent() $data")
        // A missing id becomes 0, which is both the extra the detail screen receives and the
        // PendingIntent request code.
        val notificationId = data.notificationId ?: 0L
        val intent = Intent(context, NotificationDetailActivity::class.java).apply {
            putExtra("com.pelvivio.links.notification.DEFAULT", true)
            putExtra(KEY_NOTIFICATION_ID, notificationId)
            putExtra("UNREAD_NOTIFICATION_KEY", false)
            // Limits the intent to this app's package.
            setPackage(context.packageName)
        }
        val pendingIntent: PendingIntent? = TaskStackBuilder.create(context).run {
            // With the main activity alive the detail screen opens directly, and the track extra
            // is set only when the app is in the background.
            if (CommonApplication.mainActivityIsRunning) {
                if (CommonApplication.appIsRunningInBackground) {
                    intent.putExtra("com.pelvivio.links.notification.track", true)
                }
                Log.d("FM_LOG", "mainActivityIsRunning : " + CommonApplication.mainActivityIsRunning)
                // The notification id is the request code, so each message keeps its own
                // PendingIntent and extras.
                PendingIntent.getActivity(
                    context, notificationId.toInt(), intent, if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            } else {
                Log.d("FM_LOG", "mainActivityIsRunning : " + CommonApplication.mainActivityIsRunning)
                // With no main activity the track extra is always set.
                intent.putExtra("com.pelvivio.links.notification.track", true)
                val mainActivityIntent = Intent().apply {
                    action = "com.beltarix.dreamcatcher.main"
                    `package` = context.packageName
                }
                // The stack is main screen first and detail on top, so Back from the detail lands
                // on the main screen.
                addNextIntent(mainActivityIntent)
                addNextIntent(intent)
                // FLAG_IMMUTABLE is added on Android 12 and later, where a PendingIntent must
                // declare mutability; FLAG_UPDATE_CURRENT refreshes extras on a matching
                // PendingIntent.
                getPendingIntent(
                    notificationId.toInt(), if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }
        return pendingIntent
    }

    /**
     * Chat taps use the room id's hashCode as request code, so one room shares one PendingIntent
     * and the latest extras win; a null id hashes to 0.
     */
    private fun createChatDetailIntent(data: ALNotificationEntity): PendingIntent? {
        return TaskStackBuilder.create(context).run {
            // With the main activity running, the main action is launched directly with the room
            // id, and no task stack is built.
            val pendingIntent: PendingIntent? = if (CommonApplication.mainActivityIsRunning) {
                Intent().apply {
                    action = "com.beltarix.dreamcatcher.main"
                    `package` = context.packageName
                    putExtra(KEY_CHAT_ROOM_JID, data.chatRoomJid)
                }.let { updatedIntent ->
                    PendingIntent.getActivity(
                        context, data.chatRoomJid.hashCode(), updatedIntent, if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S)
                            PendingIntent.FLAG_UPDATE_CURRENT
                        else
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            } else {
                // Otherwise the app starts through the splash action, the only entry in the stack.
                val intentSplash = Intent().apply {
                    action = "com.beltarix.dreamcatcher.splash"
                    `package` = context.packageName
                    putExtra(KEY_CHAT_ROOM_JID, data.chatRoomJid)
                    // Carries the salted SHA-256 of the room id, or null when the id is null.
                    putExtra(KEY_CHAT_ROOM_JID_SHA256, data.chatRoomJid?.sha256())
                }
                addNextIntent(intentSplash)
                getPendingIntent(
                    data.chatRoomJid.hashCode(), if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            pendingIntent
        }
    }

    /**
     * Created with default importance, then raised to high before registration, with badges off.
     */
    private fun createDefaultNotificationChannel() {
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val name = context.getString(R.string.notification_channel_default_name)
        val notificationChannel = NotificationChannel(
            context.getString(R.string.notification_channel_default_id), name, importance
        )
        notificationChannel.importance = NotificationManager.IMPORTANCE_HIGH

        notificationChannel.setShowBadge(false)
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Called for every message; registering an existing id again does not add a second
        // channel.
        notificationManager.createNotificationChannel(notificationChannel)
    }

    /**
     * KEY_NOTIFICATION_ID is public so code outside the module can read the detail extra, while
     * the chat keys stay module-internal.
     */
    companion object {
        internal const val KEY_CHAT_ROOM_JID = "chat_room_jid"
        internal const val KEY_CHAT_ROOM_JID_SHA256 = "chat_room_jid_sha256"
        public const val KEY_NOTIFICATION_ID = "notification_id"

        // groups
        private const val NOTIFICATION_GROUP_CHAT = "acap_notification_group_chat"
        private const val NOTIFICATION_GROUP_NOTIFICATION = "acap_notification_group_notification"

    }
}
