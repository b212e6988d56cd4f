/*
 * Turns each email posted to requestEvent into one recovery request and exposes the outcome as
 * requestResult. The forgetType given at construction decides whether the request recovers the
 * password or the login name.
 */
package com.pelvivio.link.login.native_.vm

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.pelvivio.link.login.native_.repo.IForgetRepo
import com.pelvivio.networkmodule.network.data.Result

class ForgetPWDActivityViewModel(
    private val repo: IForgetRepo, private val forgetType: ForgetType,
) : ViewModel() {
    companion object{
        const val FORGET_TYPE = "forget_type"
    }

    /**
     * The UI posts an email here, but nothing is sent until requestResult has an active observer.
     */
    val requestEvent = MutableLiveData<String>()

    // Each posted email starts a request matching the configured forget type
    val requestResult: LiveData<Result<Unit>> = requestEvent.switchMap {
        // switchMap drops the previous liveData block when a new email arrives, so only the latest
        // request's result reaches observers.
        liveData {
            // Any type other than PASSWORD (here only LOGIN_NAME) takes the login-name path.
            if(forgetType!= ForgetType.PASSWORD){
                emit(repo.forgetLoginName(it))
            }else{
                emit(repo.forgetPassword(it))
            }
        }
    }



    /**
     * The whole string must match Android's email pattern, so leading or trailing spaces fail.
     */
    fun isEmailValid(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

}
