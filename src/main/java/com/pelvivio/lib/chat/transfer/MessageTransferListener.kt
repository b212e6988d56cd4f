package com.pelvivio.lib.chat.transfer

import org.jivesoftware.smack.packet.Message

/**
 * Send callbacks report by message id; receive callbacks hand over the raw Smack stanza.
 */
interface MessageTransferListener {

    /**
     * 发送消息成功后的回调
     * Callback after sending message successfully
     *
     * @param messageId 发送成功 的消息ID  The message ID sent successfully
     */
    fun didSendMessage(messageId: String)

    /**
     * 发送消息失败后的回调
     * Call back after failing to send message
     *
     * @param messageId 发送失败 的消息ID   Message ID that failed to send
     * @param error 错误消息          Error message
     */
    fun didSendMessageError(messageId: String, error: SendMessageError)


    /**
     * 接收到一对一消息后的回调
     * Callback after a one-on-one message is received
     *
     * @param from 消息来源  Message origin
     * @param message 收到的消息 原始数据    The message received raw data
     */
    fun didReceiveMessage(from: String, message: Message)


    /**
     *
     * 收到群发消息后的回调
     * Callback after receiving group message
     *
     * @param from 消息来源  Message origin
     * @param source 消息源  Message source
     * @param message 收到的消息  The message received
     */
    fun didReceiveGroupMessage(from: String, source: String, message: Message)
}
