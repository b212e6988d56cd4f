/*
 * Applies a login result to the local caches, and rolls it back or signs out when needed. A real
 * agency login caches the new token first so the profile and feature requests carry it; if either
 * fails, the token is reverted. On an identity switch, the old token is briefly restored so it can
 * be logged out on the server, then both token caches take the new identity. Sign-out tears down
 * local state synchronously and runs the server call and cache clearing in a background coroutine.
 */
package com.pelvivio.link.login.common.repo

import android.util.Log
import android.webkit.CookieManager

import com.pelvivio.lib.chat.ChatManager
import com.pelvivio.link.agency.api.ISystemSettingsRepo
import com.pelvivio.link.common.fcm.model.IFCMManager
import com.pelvivio.link.common.feature.repo.UnreadMessageCountManger
import com.pelvivio.link.common.features.IFeatureRepo
import com.pelvivio.link.login.api.IBaseLoginInternalRepo
import com.pelvivio.link.login.api.ITokenCache
import com.pelvivio.link.login.api.LoginUserEntity
import com.pelvivio.link.login.api.SwitchTokenCache
import com.pelvivio.link.login.native_.repo.service.IAuthService
import com.pelvivio.link.user.permission.ActivePermission
import com.pelvivio.link.user.permission.getUserRole
import com.pelvivio.link.user.repo.IUserCache
import com.pelvivio.link.user.repo.UserRepo
import com.pelvivio.networkmodule.network.CommonResultHandler
import com.pelvivio.networkmodule.network.LogoutMessageSender
import com.pelvivio.networkmodule.network.RetrofitFactory
import com.pelvivio.networkmodule.network.data.Result
import com.pelvivio.networkmodule.network.data.handleException
import com.pelvivio.networkmodule.network.data.handleSuccess

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class BaseLoginInternalRepo(
    private val switchTokenCache: SwitchTokenCache,
    private val systemSettingsRepo: ISystemSettingsRepo,
    private val tokenCache: ITokenCache,
    private val userCache: IUserCache,
    private val featuresRepo: IFeatureRepo,
    private val fcmManager: IFCMManager,
) : IBaseLoginInternalRepo {

    /**
     * Built lazily, so the Retrofit service is only created when a logout request is first sent.
     */
    private val logoutService: IAuthService by lazy { RetrofitFactory.createApiService<IAuthService>() }

    private val userRepo = UserRepo(userCache)

    /**
     * Undoes the token written at the start of a failed real login: a switch restores the identity
     * saved in switchTokenCache, while a fresh login leaves no token at all.
     */
    private suspend fun revertTokenCache(isSwitchAuthorization: Boolean) {
        if (isSwitchAuthorization) {
            // token 恢复为切换前缓存的 token
            tokenCache.cacheToken(
                switchTokenCache.accessToken,
                switchTokenCache.expiredIn,
                switchTokenCache.refreshToken
            )
        } else {
            // 直接清除缓存
            tokenCache.cleanTokenCache()
        }
    }

    /**
     * 退出旧身份
     */
    private suspend fun logoutOld(loginUser: LoginUserEntity) {
        // 用切换前缓存的 token 调用 logout
        tokenCache.cacheToken(
            switchTokenCache.accessToken,
            switchTokenCache.expiredIn,
            switchTokenCache.refreshToken
        )
        // 退出旧 token
        logoutService.logoutUser()
        // token、customerId 更新（替换）为切换身份的token、customerId
        tokenCache.cacheToken(
            loginUser.accessToken,
            loginUser.expiresIn.toLong(),
            loginUser.refreshToken
        )
        // switchTokenCache takes the refresh token before the expiry, unlike
        // tokenCache.cacheToken, and also stores the customer, so a later revert restores this new
        // identity.
        switchTokenCache.cacheToken(
            loginUser.accessToken,
            loginUser.refreshToken,
            loginUser.expiresIn.toLong(),
            loginUser.customer
        )
    }

    /**
     * Push registration follows the role derived from isGuest: the device token is registered
     * under customerId only when that role grants SHOW_NOTIFICATION.
     */
    private fun doAfterLogin(isGuest: Boolean, customerId: String) {
        Log.d(javaClass.name,"doAfterLogin: isGuest = $isGuest, customerId = $customerId")
        LogoutMessageSender.sendActive()
        if (ActivePermission.SHOW_NOTIFICATION.isGranted(getUserRole(isGuest))) {
            Log.d(javaClass.name,"SHOW_NOTIFICATION true")
            fcmManager.registerDeviceToken(customerId)
        } else {
            Log.d(javaClass.name,"SHOW_NOTIFICATION false")
        }
    }

    /**
     * Notification, cookie and chat teardown happen at once on the calling thread; the chat
     * instance is logged out and then dropped so a later login creates a new one.
     */
    override fun logout() {
        if (ActivePermission.SHOW_NOTIFICATION.isGranted(userCache.role)) {
            fcmManager.unregisterDeviceToken()
        }
        UnreadMessageCountManger.sharedManager.reset()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies {}
        ChatManager.instance?.logout()
        ChatManager.instance = null
        // Local token and user data are cleared after the server logout call, and its failure is
        // only passed to handleException, so the device stays logged out either way.
        GlobalScope.launch {
            // Captured before the server call so the finally block can tell whether the cache
            // still holds the user being signed out.
            val signedOutUser = userCache.user()
            try {
                val entity = logoutService.logoutUser()
                CommonResultHandler.handler?.handleResult(entity)
                entity.handleSuccess()
            } catch (e: Throwable) {
                e.handleException()
            } finally {
                // A sign-in that finished during the call has cached another user; its token stays.
                if (userCache.user() === signedOutUser) {
                    tokenCache.cleanTokenCache()
                    userCache.cleanUserCache()
                }
            }
        }
    }

    /**
     * Profile and feature list must both succeed before the old identity is logged out, so a
     * failure leaves the previous session usable. For example, a switch whose profile request
     * fails restores the switchTokenCache token, returns that error and never calls logoutOld.
     */
    override suspend fun requestRealAgencyLoginRequiredInfo(
        loginUser: LoginUserEntity,
        isSwitchAuthorization: Boolean
    ): Result<Boolean> {

        // 请求user信息要用到token，此处先替换
        tokenCache.cacheToken(
            loginUser.accessToken,
            loginUser.expiresIn.toLong(),
            loginUser.refreshToken
        )

        val requestProfile = userRepo.requestProfile(loginUser.isGuest)
        if (requestProfile is Result.Error) {
            revertTokenCache(isSwitchAuthorization)
            return requestProfile
        }

        val requestFeatureList = featuresRepo.requestFeatureList()
        if (requestFeatureList is Result.Error) {
            revertTokenCache(isSwitchAuthorization)
            return requestFeatureList
        }

        // Only a switch has an old identity to end; logoutOld leaves the new token in both caches
        // before the FCM cache is cleared.
        if (isSwitchAuthorization) {
            logoutOld(loginUser)
            // 清除缓存
            fcmManager.clearCache()
        }

        doAfterLogin(loginUser.isGuest, loginUser.customerId.toString())

        return Result.Success(true)
    }

    /**
     * Unlike the real login, no request result is checked and nothing is reverted, so this always
     * returns Success(true).
     */
    override suspend fun requestVirtualAgencyLoginRequiredInfo(loginUser: LoginUserEntity): Result<Boolean> {

        tokenCache.cacheToken(
            loginUser.accessToken,
            loginUser.expiresIn.toLong(),
            loginUser.refreshToken
        )

        systemSettingsRepo.fetchSystemSettings()


        // Saved as the switch snapshot, so a later switch away from this identity can restore it
        // and log it out.
        switchTokenCache.cacheToken(
            loginUser.accessToken,
            loginUser.refreshToken,
            loginUser.expiresIn.toLong(),
            loginUser.customer
        )

        return Result.Success(true)
    }

}
