/*
 * Wraps a single privacy policy URL string in a data class.
 */
package com.quarolor.chat.repo.model

data class PrivacyPolicyUrl(
    var privacyPolicyUrl: String,
)
