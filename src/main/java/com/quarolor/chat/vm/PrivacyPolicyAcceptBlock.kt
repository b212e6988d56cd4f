/*
 * Sends the privacy policy acceptance logs through the repository, then emits true.
 */
package com.quarolor.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.networkmodule.network.data.Result

internal suspend fun ChatViewModel.acceptPrivacyPolicyLogsBlock(scope: LiveDataScope<Boolean>) {
    val result = privacyPolicyRepo.privacyPolicyAcceptAnceLogs()
    // Success and Error both emit true; any other Result emits nothing.
    if (result is Result.Success) {
        scope.emit(true)
    } else if (result is Result.Error) {
        scope.emit(true)
    }
}
