/*
 * Takes incoming Firebase push messages and, when a message carries data and a cached user exists,
 * passes the whole message to a new notification helper, which this service is given as its
 * context.
 */
package com.pelvivio.link.notification

import android.util.Log
import com.pelvivio.link.notification.repo.ALNotificationHelper
import com.pelvivio.link.user.repo.IUserCache
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.kodein.di.DIAware
import org.kodein.di.android.closestDI
import org.kodein.di.instance

class ALFirebaseMessagingService : FirebaseMessagingService(), DIAware {

    override val di by closestDI()

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d("FM_LOG", "onMessageReceived() : $remoteMessage")
        // The delegate resolves lazily, and the && below reaches user() only when the data map is
        // non-empty.
        val userCache: IUserCache by instance()
        // Only data messages are shown, and only while a user is signed in
        if (remoteMessage.data.isNotEmpty() && userCache.user() != null) {
            // A new helper is built for every qualifying message.
            val alNotificationHelper = ALNotificationHelper(this)
            alNotificationHelper.handleNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
    }
}
