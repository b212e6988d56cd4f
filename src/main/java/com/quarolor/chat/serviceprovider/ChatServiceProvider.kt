package com.quarolor.chat.serviceprovider

/**
 * Must be assigned before any chat view holder is created, or access throws
 * UninitializedPropertyAccessException.
 */
lateinit var chatServiceProvider: ChatColorServiceProvider

/**
 * The host app hands its colours to the chat screens here (ActiveLinkApplication). Named apart
 * on the JVM from the property's own accessors.
 */
@JvmName("installChatServiceProvider")
fun setChatServiceProvider(provider: ChatColorServiceProvider) {
    chatServiceProvider = provider
}

@JvmName("currentChatServiceProvider")
fun getChatServiceProvider(): ChatColorServiceProvider = chatServiceProvider
