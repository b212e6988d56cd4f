package com.beltarix.basic.fitness

/**
 * 28 is the Android API level, Android 9.
 */
const val MIN_SUPPORTED_SDK = 28
