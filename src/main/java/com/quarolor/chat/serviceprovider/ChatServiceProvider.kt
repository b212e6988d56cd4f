package com.quarolor.chat.serviceprovider

/**
 * Must be assigned before any chat view holder is created, or access throws
 * UninitializedPropertyAccessException.
 */
lateinit var chatServiceProvider: ChatColorServiceProvider
