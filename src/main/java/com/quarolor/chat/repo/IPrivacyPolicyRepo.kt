/*
 * Contract for fetching the privacy policy URL, recording acceptance, and checking synchronously
 * whether acceptance is recorded.
 */
package com.quarolor.chat.repo

import com.pelvivio.networkmodule.network.data.Result
import com.quarolor.chat.repo.model.PrivacyPolicyUrl

interface IPrivacyPolicyRepo {

    suspend fun requestPrivacyPolicyUrl(): Result<PrivacyPolicyUrl>
    suspend fun privacyPolicyAcceptAnceLogs(): Result<*>

    fun isPrivacyPolicyLogged(): Boolean
}
