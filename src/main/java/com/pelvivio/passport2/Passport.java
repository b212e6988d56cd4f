/*
 * Keeps one passport of type T as Gson JSON under a single key in a private SharedPreferences
 * file, and load reads it back into the class the caller passes. Each save replaces the previous
 * value, and saving null deletes it. With a null context, save does nothing and load returns null.
 */
package com.pelvivio.passport2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

/**
 * 用于缓存账户信息和相关的Passport信息的实现类
 *
 * @param <T> Passport相关的实体类
 */
class Passport<T> implements PassportApi<T> {
    private static final String SP_PASSPORT_NAME = "app.passport";
    private static final String KEY_PASSPORT = "passport.data";

    Passport() {

    }

    @Override
    public void save(@Nullable Context context, @Nullable T passport) {
        if (context == null) {
            return;
        }

        if (passport == null) {
            getSharedPreferences(context).edit()
                    .remove(KEY_PASSPORT)
                    .apply();
        } else {
            String passportJson = new Gson().toJson(passport);
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a load right after save already sees the new JSON.
            getSharedPreferences(context).edit()
                    .putString(KEY_PASSPORT, passportJson)
                    .apply();
        }
    }

    @Nullable
    @Override
    public T load(@Nullable Context context, Class<T> clz) {
        if (context == null) {
            return null;
        }
        String passportJson = getSharedPreferences(context).getString(KEY_PASSPORT, null);
        // A missing entry and an empty string are both treated as no saved passport.
        if (TextUtils.isEmpty(passportJson)) {
            return null;
        }

        Gson gson = new Gson();
        // If the stored JSON is malformed, Gson throws instead of returning null.
        return gson.fromJson(passportJson, clz);
    }

    private SharedPreferences getSharedPreferences(@NonNull Context context) {
        return context.getSharedPreferences(SP_PASSPORT_NAME, Context.MODE_PRIVATE);
    }
}
