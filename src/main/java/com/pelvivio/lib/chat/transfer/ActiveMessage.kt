/*
 * Extends ACMessage with a thread id and a flag for prompting a resend after failure. It can be
 * built from a received Smack stanza, from an existing ACMessage given a new thread id, or from a
 * stored MessageEntity. toData maps the fields back into a MessageEntity, storing the status as
 * its raw integer.
 */
package com.pelvivio.lib.chat.transfer

import com.pelvivio.lib.chat.database.entities.MessageEntity
import com.pelvivio.lib.chat.mention.getMessageExtensionJsonString
import com.pelvivio.lib.chat.utils.jid
import java.util.Date
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smackx.delay.DelayInformationManager

/**
 * 消息的基础模型
 */
open class ActiveMessage(
    val threadId: String,
    messageId: String,
    authorJidString: String,
    barJidString: String,
    streamBarJidString: String,
    message: String,
    messageBody: String,
    createDate: Date,
    isGroupChat: Boolean,
    messageExtensionJsonString: String
) : ACMessage(
    messageId,
    authorJidString,
    barJidString,
    streamBarJidString,
    message,
    messageBody,
    createDate, isGroupChat, messageExtensionJsonString
) {
    var showFailedPrompt: Boolean = false //当消息发送失败时，是否需要提示用户消息需要重新发送

    /**
     * Maps an incoming stanza: the id is the stanza id, the author comes from the sender's
     * resource part, the message field keeps the whole stanza XML, and the group flag is true only
     * for the groupchat type.
     */
    constructor(receivedMessage: Message) : this(
        receivedMessage.thread,
        receivedMessage.stanzaId,
        receivedMessage.from.resourceOrEmpty.toString().jid,
        receivedMessage.from.asBareJid().toString(),
        receivedMessage.to.asBareJid().toString(),
        receivedMessage.toXML().toString(),
        receivedMessage.body,
        Date(),
        receivedMessage.type == Message.Type.groupchat,
        receivedMessage.getMessageExtensionJsonString()
    ) {
        // A received message has already been sent, so its status starts at SENT; the creation
        // date is the receipt time unless the stanza carries delay information.
        super.status = MessageStatus.SENT
        // 消息带有延迟信息时，以delay.stamp为准
        val delayInformation =
            DelayInformationManager.getDelayInformation(receivedMessage)
        if (delayInformation != null) {
            this.createDate = delayInformation.stamp
        }
    }

    /**
     * Status and showFailedPrompt are not copied, so the new object starts with UNSEND and false.
     */
    constructor(acMessage: ACMessage, threadId: String) : this(
        threadId,
        acMessage.messageId,
        acMessage.authorJidString,
        acMessage.barJidString,
        acMessage.streamBarJidString,
        acMessage.message,
        acMessage.messageBody,
        acMessage.createDate,
        acMessage.isGroupChat,
        acMessage.messageExtensionJsonString
    )

    /**
     * The entity's status is not read here, so a loaded message starts at UNSEND.
     */
    constructor(messageEntity: MessageEntity) : this(
        messageEntity.threadId,
        messageEntity.messageId,
        messageEntity.authorJidStr,
        messageEntity.bareJidStr,
        messageEntity.streamBareJidStr,
        messageEntity.message,
        messageEntity.messageBody,
        messageEntity.sentDate,
        messageEntity.isGroupChat,
        messageEntity.messageExtensionJsonString
    )


    /**
     * showFailedPrompt is not written to the entity, so it is not kept in storage.
     */
    fun toData(): MessageEntity {
        val messageData = MessageEntity()
        messageData.messageId = this.messageId
        messageData.threadId = this.threadId
        messageData.message = this.message
        messageData.messageBody = this.messageBody
        messageData.bareJidStr = this.barJidString
        messageData.streamBareJidStr = this.streamBarJidString
        messageData.authorJidStr = this.authorJidString
        messageData.sentDate = this.createDate
        messageData.status = this.status.rawValue
        messageData.isGroupChat = this.isGroupChat
        messageData.messageExtensionJsonString = this.messageExtensionJsonString
        return messageData
    }
}
