/*
 * Holds a chat error as a numeric code plus an optional message, and can be put in a Parcel so it
 * can move between Android components. Companion factories build each kind of error from a code in
 * MessageNetworkError or MessageLoginError, and the is...Error methods test code against the same
 * values. writeToParcel writes code and then message, and CREATOR reads them back in that order,
 * so the two must change together.
 */
package com.pelvivio.lib.chat.error

import android.os.Parcel
import android.os.Parcelable

data class ACError(var code: Int, var message: String?) : Parcelable {
    fun isConnectionClosedByAccidentError(): Boolean { return code == MessageNetworkError.ERROR_CONNECTION_CLOSED_BY_ACCIDENT.value }
    fun isConnectionClosedByRemotePeerError(): Boolean { return code == MessageNetworkError.ERROR_CONNECTION_CLOSED_BY_REMOTE_PEER.value }
    fun isConnectionEstablishError(): Boolean { return code == MessageNetworkError.ERROR_CONNECTION_ESTABLISH.value }
    /**
     * Only code 1004 (incorrect username or password) counts here; other login codes such as
     * ERROR_GET_USER_INFO return false.
     */
    fun isAuthError(): Boolean { return code == MessageLoginError.ERROR_INCORRECT_USERNAME_PASSWORD.value }
    fun isParameterError(): Boolean { return code == MessageLoginError.ERROR_INCORRECT_PARAMETERS.value }
    fun isForceLogoutError(): Boolean { return code == MessageLoginError.ERROR_FORCE_LOGOUT.value }
    /**
     * Only the general code 2000 matches, so connection errors like 2004 or 2007 give false here.
     */
    fun isNetworkError(): Boolean { return code == MessageNetworkError.ERROR_COMMON.value }
    fun isConnectionClosedError(): Boolean { return code == MessageNetworkError.ERROR_CONNECTION_CLOSED.value}

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ACError> = object : Parcelable.Creator<ACError> {
            override fun createFromParcel(parcel: Parcel): ACError {
                return ACError(
                    code = parcel.readInt(),
                    message = parcel.readString())
            }
            override fun newArray(size: Int): Array<ACError?> { return arrayOfNulls(size) }
        }

        // Network Error
        fun networkError () = ACError(
            MessageNetworkError.ERROR_COMMON.value,
            "network not available"
        )

        fun connectionClosedByAccidentError () = ACError(
            MessageNetworkError.ERROR_CONNECTION_CLOSED_BY_ACCIDENT.value,
            "connection closed by accident without reason, this happens when XMPPSmackConnection's connectionClosed recalled")

        /**
         * The message comes straight from the exception, so it is null when the exception has no
         * message.
         */
        fun connectionEstablishError (e: Exception) = ACError(
            MessageNetworkError.ERROR_CONNECTION_ESTABLISH.value,
            e.message)

        fun socketClosedByRemotePeerError (e: Exception) = ACError(
            MessageNetworkError.ERROR_CONNECTION_CLOSED_BY_REMOTE_PEER.value,
            e.message)

        fun parameterError () = ACError(
            MessageLoginError.ERROR_INCORRECT_PARAMETERS.value,
            "please check your parameter")

        fun connectionClosedError () = ACError(
            MessageNetworkError.ERROR_CONNECTION_CLOSED.value,
            "Connection closed!"
        )

        /**
         * A null msg is replaced by the default text, so this error always has a message.
         */
        fun authError (msg: String?) = ACError(
            MessageLoginError.ERROR_INCORRECT_USERNAME_PASSWORD.value,
            msg ?: "did not authenticate")

        fun forceLogoutError() = ACError(
            MessageLoginError.ERROR_FORCE_LOGOUT.value,
            "force logout")
    }

    override fun describeContents(): Int { return 0 }
    /**
     * The order here (Int, then String) must match the reads in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(code)
        out.writeString(message)
    }
}
