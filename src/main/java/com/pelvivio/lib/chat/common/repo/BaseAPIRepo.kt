package com.pelvivio.lib.chat.common.repo

import android.content.Context

import com.pelvivio.lib.chat.R
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.koushikdutta.ion.Ion

import java.util.concurrent.TimeoutException

/**
 *    Base class for http api repositories
 */
@Deprecated("Move all API call out of chat library")
open class BaseAPIRepo(private val context: Context) {

    companion object {
        private const val GET = "GET"
        private const val POST = "POST"
        private const val PUT = "PUT"
        private const val DELETE = "DELETE"

        private const val ACCEPT = "Accept"
        private const val JSON = "application/json"

        private const val CONTENT_TYPE = "Content-Type"
        /**
         * Carries the session hash on every request; the value is read per call, so a changed
         * session applies immediately.
         */
        private const val AUTHORIZE = "JF-Messaging-Authorize"
    }

    /**
     * Perform a HTTP GET
     */
    fun <T> httpGet(requestApi: String, requestBody: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>?) {

        // A null body sends the request with no payload instead of an empty JSON object.
        if (requestBody == null) {
            httpRequest(GET, requestApi, token, callback)
        } else {
            httpRequestWithBody(GET, requestApi, requestBody, token, callback)
        }
    }

    /**
     * Perform a HTTP PUT
     */
    fun <T> httpPut(requestApi: String, requestBody: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>?) {

        if (requestBody == null) {
            httpRequest(PUT, requestApi, token, callback)
        } else {
            httpRequestWithBody(PUT, requestApi, requestBody, token, callback)
        }
    }

    /**
     * Perform a HTTP POST
     */
    fun <T> httpPost(requestApi: String, requestBody: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>?) {

        if (requestBody == null) {
            httpRequest(POST, requestApi, token, callback)
        } else {
            httpRequestWithBody(POST, requestApi, requestBody, token, callback)
        }
    }

    /**
     * Perform a HTTP DELETE
     */
    fun <T> httpDelete(requestApi: String, requestBody: JsonObject?, token: TypeToken<T>, callback: APIRespCallback<T>?) {

        // A DELETE with a body is sent as is; servers that ignore DELETE bodies will drop it.
        if (requestBody == null) {
            httpRequest(DELETE, requestApi, token, callback)
        } else {
            httpRequestWithBody(DELETE, requestApi, requestBody, token, callback)
        }
    }

    /**
     * A private function which will create the final url (baseUrl + requestApi) and perform the given http method
     */
    private fun <T> httpRequest(httpMethod: String, api: String, token: TypeToken<T>, callback: APIRespCallback<T>?) {
        Ion.with(context)
                .load(httpMethod, createUrl(api))
                .addHeader(ACCEPT, JSON)
                .addHeader(CONTENT_TYPE, JSON)
                .addHeader(AUTHORIZE, JFNetworkCookie.sessionHashKey)
                .noCache()
                .`as`(token)
                .setCallback { exception, response ->

                    if (exception != null) {
                        // Only timeouts map to the localized offline message; every other failure
                        // passes the exception text through raw.
                        if (exception is TimeoutException) {
                            callback?.onError(context.getString(R.string.network_error_offline))
                        } else {
                            callback?.onError(exception.toString())
                        }
                        // Returns so that onSuccess is never called after onError for the same
                        // request.
                        return@setCallback
                    }

                    // Response may be null if the body parses to JSON null; the callback must
                    // handle that.
                    callback?.onSuccess(response)
                }
    }

    /**
     * A private function which will create the final url (baseUrl + requestApi),
     * add request as body and perform the given http method
     */
    private fun <T> httpRequestWithBody(httpMethod: String, api: String, jsonObject: JsonObject, token: TypeToken<T>, callback: APIRespCallback<T>?) {
        // Unlike httpRequest, timeouts here are not mapped to the offline message.
        Ion.with(context)
                .load(httpMethod, createUrl(api))
                .addHeader(ACCEPT, JSON)
                .addHeader(CONTENT_TYPE, JSON)
                .addHeader(AUTHORIZE, JFNetworkCookie.sessionHashKey)
                .noCache()
                .setJsonObjectBody(jsonObject)
                .`as`(token)
                .setCallback { exception, response ->

                    if (exception != null) {
                        callback?.onError(exception.toString())
                        return@setCallback
                    }

                    callback?.onSuccess(response)
                }
    }

    /**
     * Compute the final url by merging baseUrl with the requested api
     * @param api url which need to get appended to the baseUrl
     * @return complete api url
     */
    private fun createUrl(api: String): String {
        return JFNetworkCookie.baseUrl + api
    }
}
