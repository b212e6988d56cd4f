/*
 * Contract for saving and loading one passport of type T, with a factory for the
 * SharedPreferences-backed Passport.
 */
package com.pelvivio.passport2;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * 用于存储Passport账户信息的接口
 */
public interface PassportApi<T> {

    void save(@Nullable Context context, @Nullable T passport);

    @Nullable
    T load(@Nullable Context context, Class<T> clz);

    class Factory {
        @SuppressWarnings("unchecked")
        public static <R> PassportApi<R> createDefault() {
            // The unchecked cast holds because Passport keeps no per-type state, and T only
            // matters at load through the Class argument.
            return (PassportApi<R>) new Passport<Object>();
        }
    }
}
