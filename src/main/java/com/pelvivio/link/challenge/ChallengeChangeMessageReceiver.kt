package com.pelvivio.link.challenge

import android.content.Context
import android.content.Intent
import com.pelvivio.link.common.common.utils.BaseMessageReceiver

/**
 * Hands BaseMessageReceiver the callback and the challenge_change action, the same string that
 * ChallengeChangeMessageSender broadcasts.
 */
class ChallengeChangeMessageReceiver(
    action: String = "challenge_change",
    onReceive: (Context, Intent) -> Unit
) : BaseMessageReceiver(action, onReceive)
