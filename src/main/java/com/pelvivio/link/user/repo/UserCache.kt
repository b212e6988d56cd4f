/*
 * Keeps the logged-in user in memory, backed by a JSON entry in ItemSharedPreferences. updateUser
 * writes both the stored entry and the memory copy. user() reloads from storage while the memory
 * copy is null, and the other accessors read through it. cleanUserCache drops both copies.
 */
package com.pelvivio.link.user.repo

import android.util.Log
import com.pelvivio.link.common.common.datasource.sp.ItemSharedPreferences
import com.pelvivio.link.user.permission.UserRole
import com.pelvivio.link.user.permission.getUserRole
import com.pelvivio.link.user.repo.domain.MembershipContainerEntity
import com.pelvivio.link.user.repo.domain.UserEntity
import com.pelvivio.networkmodule.network.GsonInstance
import com.google.gson.JsonSyntaxException

class UserCache(private val sp: ItemSharedPreferences) : IUserCache {
    private var user: UserEntity? = null

    /**
     * Sets the flag on the given instance itself, then stores and keeps that same object.
     */
    override fun updateUser(it: UserEntity, isGuest: Boolean): UserEntity {
        it.isGuest = isGuest
        sp.saveItem(KEY_LOGIN_USER, it)
        user = it
        Log.d("AgencyCache", "updateUser user = $it")
        return it
    }

    override fun saveMemberships(memberships: List<MembershipContainerEntity>) {
        // Reads the field, not user(), so this does nothing unless a user is already held in
        // memory.
        user?.apply {
            this.memberships = memberships
            updateUser(this, isGuest)
        }
    }

    override fun cleanUserCache() {
        sp.clear(KEY_LOGIN_USER)
        user = null
    }

    override fun isUserLoggedIn(): Boolean = user() != null

    /**
     * With no user, null maps to GUEST, yet isGuest() below returns false for that same state.
     */
    override val role: UserRole
        get() = getUserRole(user()?.isGuest)

    override fun customerId(): Long = user()?.id ?: 0

    override fun orgId(): Long = user()?.orgId ?: 0

    override fun firstName(): String = user()?.firstName ?: ""

    override fun isGuest(): Boolean = user()?.isGuest ?: false

    override fun user(): UserEntity? {
        // A failed load leaves the field null, so the next call reads storage again.
        if (user == null) {
            val json = sp.preferences.getString(sp.generateCacheKey(KEY_LOGIN_USER), "")
            // Malformed cached JSON is treated as no cached user
            user = try {
                GsonInstance.gson.fromJson(json, UserEntity::class.java)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        return user
    }
    companion object {
        private const val KEY_LOGIN_USER = "login_user"
    }
}
