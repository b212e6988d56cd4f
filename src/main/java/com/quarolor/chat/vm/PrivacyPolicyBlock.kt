/*
 * Requests the privacy policy URL, emits it, then clears the loading flag.
 */
package com.quarolor.chat.vm

import androidx.lifecycle.LiveDataScope
import com.pelvivio.networkmodule.network.data.Result

internal suspend fun ChatViewModel.loadPrivacyPolicyBlock(scope: LiveDataScope<String>) {
    val result = privacyPolicyRepo.requestPrivacyPolicyUrl()
    if (result is Result.Success) {
        val privacyUrl = result.data.privacyPolicyUrl
        scope.emit(privacyUrl)
    } else if (result is Result.Error) {
        // An error emits an empty string in place of a URL.
        scope.emit("")
    }
    // This runs after every result type, including ones that emitted nothing.
    _privacyPolicyLoading.postValue(false)
}
