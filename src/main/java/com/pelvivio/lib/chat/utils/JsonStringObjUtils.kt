package com.pelvivio.lib.chat.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Converts a json-string to an obejct of the given type. Support generic inference.
 */
inline fun <reified T> String.fromJson(): T {
    val gson = Gson()
    // The reified T in an anonymous TypeToken keeps generic arguments, such as List<Foo>.
    return gson.fromJson(this, object: TypeToken<T>() {}.type)
}

/**
 * Converts this obeject to json-string
 */
fun Any.toJsonString(): String{
    return Gson().toJson(this)
}
