/*
 * Receiver preset to NotificationReceivedMessageSender's action; callers pass only the onReceive
 * callback on to BaseMessageReceiver.
 */
package com.pelvivio.link.notification.repo

import android.content.Context
import android.content.Intent
import com.pelvivio.link.common.common.utils.BaseMessageReceiver

class NotificationReceivedMessageReceiver(
    action: String = NotificationReceivedMessageSender.ACTION,
    onReceive: (Context, Intent?) -> Unit,
) : BaseMessageReceiver(action, onReceive)
