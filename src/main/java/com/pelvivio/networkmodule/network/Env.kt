/*
 * Saves the chosen server environment by enum name under one preferences key and reads it back.
 */
package com.pelvivio.networkmodule.network

import android.content.SharedPreferences

/**
 * 服务器环境
 */
enum class Env {
    INT, QA, PERF, UAT, REG, PROD
}

private const val KEY_ENV = "network_env"

/**
 * The saved environment; PROD when none is saved.
 */
fun getEnv(sp: SharedPreferences): Env {
    val name = sp.getString(KEY_ENV, null) ?: return Env.PROD
    // A stored name that matches no constant yields PROD rather than an exception.
    return Env.values().firstOrNull { it.name == name } ?: Env.PROD
}

fun saveEnv(env: Env, sp: SharedPreferences) {
    sp.edit().putString(KEY_ENV, env.name).apply()
}
