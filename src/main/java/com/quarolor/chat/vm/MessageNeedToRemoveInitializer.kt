/*
 * Each call returns a new, empty MutableLiveData holding a String.
 */
package com.quarolor.chat.vm

import androidx.lifecycle.MutableLiveData

internal object MessageNeedToRemoveInitializer: () -> MutableLiveData<String> {
    override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
