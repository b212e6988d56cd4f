package com.quarolor.chat.serviceprovider

/**
 * Must be assigned before any chat view holder is created, or access throws
 * UninitializedPropertyAccessException.
 */
lateinit var chatServiceProvider: ChatColorServiceProvider

/** The host app hands its colours to the chat screens here (ActiveLinkApplication). */
fun setChatServiceProvider(provider: ChatColorServiceProvider) {
    chatServiceProvider = provider
}

fun getChatServiceProvider(): ChatColorServiceProvider = chatServiceProvider
