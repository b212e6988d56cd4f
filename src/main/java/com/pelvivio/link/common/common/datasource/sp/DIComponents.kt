/*
 * Registers a Kodein module that supplies one encrypted SharedPreferences and an
 * ItemSharedPreferences built on it. The container must also bind a Context, which the preferences
 * singleton resolves on first use.
 */
package com.pelvivio.link.common.common.datasource.sp

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

object DIComponents {

    val module: DI.Module = DI.Module(
        name = "common_module"
    ) {


        bind<SharedPreferences>() with singleton {
            val context = instance<Context>()

            // Creates the AES256-GCM master key in the Android keystore on the first call and
            // returns the existing alias after that.
            val masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

            // Key names use deterministic SIV encryption, so the same key always maps to the same
            // stored entry, while values use GCM.
            EncryptedSharedPreferences.create(
                "active_link",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        }


        // Built without a prefix, so keys are stored exactly as callers pass them.
        bind<ItemSharedPreferences>() with singleton {
            ItemSharedPreferences(
                preferences = instance<SharedPreferences>()
            )
        }
    }


}
