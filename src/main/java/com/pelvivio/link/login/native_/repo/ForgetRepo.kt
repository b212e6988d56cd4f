/*
 * Sends forgot-password and forgot-login-name requests for an email address, tags each with the
 * selected agency's real code, and reduces the response to a payload-free success or error. Both
 * methods use one lazily built Retrofit service and follow the same path: build the body, call the
 * service, pass the response to the optional global result handler, wrap it with handleSuccess,
 * turn anything thrown into an error through handleException, then map the outcome to
 * Result<Unit>.
 */
package com.pelvivio.link.login.native_.repo

import android.util.Log
import com.pelvivio.link.agency.api.IAgencyCache
import com.pelvivio.link.login.native_.repo.service.ForgetPWDParametersBody
import com.pelvivio.link.login.native_.repo.service.IForgetService
import com.pelvivio.networkmodule.network.ApiInterceptor
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.GsonInstance
import com.pelvivio.networkmodule.network.NetworkConfig
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess
import com.pelvivio.networkmodule.network.exception.EmptyDataException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * selectedOrg is read on each call, so a request carries the agency selected at that moment, not
 * the one selected at construction.
 */
class ForgetRepo(
    private val selectedOrg: IAgencyCache,
) : IForgetRepo {
    /**
     * Built on first use and then reused for the life of this instance; Kotlin's default lazy mode
     * synchronises that first build, and the base URL is read from NetworkConfig only then.
     */
    private val service: IForgetService by lazy {
        Log.i("OkHttpClient", "createApiService IForgetService")
        val client = RetrofitFactory.buildClient(ApiInterceptor())
        val baseUrl = NetworkConfig.server.apiBaseUrl()
        val gson = GsonInstance.gson
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
            .create(IForgetService::class.java)
    }

    override suspend fun forgetPassword(email: String): Result<Unit> {
        val body = ForgetPWDParametersBody(
            email = email,
            orgCode = selectedOrg.getRealAgencyCode(),
        )
        val result = try {
            val entity = service.forgotPassword(body)
            // The safe call skips this step when no global handler is registered.
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                val throwable = result.throwable
                // an empty response still counts as success
                if (throwable is EmptyDataException) {
                    Result.Success(Unit)
                } else {
                    Result.Error(throwable)
                }
            }
        }
    }

    override suspend fun forgetLoginName(email: String): Result<Unit> {
        val body = ForgetPWDParametersBody(
            email = email,
            orgCode = selectedOrg.getRealAgencyCode(),
        )
        val result = try {
            val entity = service.forgotLoginName(body)
            CommonResultHandler.handler?.handleResult(entity)
            handleSuccess(entity)
        } catch (e: Throwable) {
            handleException(e)
        }
        return when (result) {
            is Result.Success -> Result.Success(Unit)
            is Result.Error -> {
                val throwable = result.throwable
                // an empty response still counts as success
                if (throwable is EmptyDataException) {
                    Result.Success(Unit)
                } else {
                    Result.Error(throwable)
                }
            }
        }
    }
}
