/*
 * Defaults its action to RoomUpdatedBroadcastSender.ACTION and hands the action and onReceive to
 * BaseBroadcastReceiver.
 */
package com.pelvivio.lib.chat.utils

import android.content.Context
import android.content.Intent

class RoomUpdatedBroadcastReceiver(
    action: String = RoomUpdatedBroadcastSender.ACTION,
    onReceive: (Context, Intent) -> Unit
): BaseBroadcastReceiver(action, onReceive)
