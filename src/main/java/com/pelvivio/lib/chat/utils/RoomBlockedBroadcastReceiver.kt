/*
 * Defaults its action to RoomBlockedBroadcastSender.ACTION and hands the action and onReceive to
 * BaseBroadcastReceiver.
 */
package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.Intent

class RoomBlockedBroadcastReceiver(
    action: String = RoomBlockedBroadcastSender.ACTION,
    onReceive: (Context, Intent) -> Unit
): BaseBroadcastReceiver(action, onReceive)
