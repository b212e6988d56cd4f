/*
 * Maps each list item to a view type, then builds that type's view holder by reflection.
 * viewTypeOf encodes an item as an int: headers get a fixed code, and a message gets the code of
 * the first registered content type whose checker accepts it, or the text code. That code is
 * negated when the message's user is the local sender. createViewHolder reverses the mapping to
 * pick a Config, inflates its layout and calls the holder's three-argument constructor.
 * Registration order decides the winner when several checkers accept one message. The setters
 * return the instance, so calls chain.
 */
package com.pelvivio.lib.chatkit.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.pelvivio.lib.chatkit.R
import com.pelvivio.lib.chatkit.commons.ViewHolder

/**
 * Which holder class and layout show each kind of item: date headers, incoming and outgoing text,
 * and registered content types. Holder classes need a (View, Object payload, MessagesListStyle)
 * constructor.
 */
class MessageHolders {

    /**
     * A holder class, the layout it inflates and the payload passed unchanged to its constructor.
     */
    private class Config(val holder: Class<out ViewHolder<*>>, @LayoutRes val layout: Int, val payload: Any?)

    /**
     * One registered content type: its view-type code, a config for each direction, and the
     * checker that decides which messages belong to it.
     */
    private class ContentType(val type: Byte, val incoming: Config, val outcoming: Config, val checker: ContentChecker<*>)

    private var dateHeader = Config(DefaultDateHeaderViewHolder::class.java, R.layout.item_date_header, null)
    private var incomingText = Config(IncomingTextMessageViewHolder::class.java, R.layout.item_incoming_text_message, null)
    private var outcomingText = Config(OutcomingTextMessageViewHolder::class.java, R.layout.item_outcoming_text_message, null)
    private val contentTypes = mutableListOf<ContentType>()

    fun setIncomingTextConfig(holder: Class<out ViewHolder<*>>, @LayoutRes layout: Int, payload: Any? = null) =
        apply { incomingText = Config(holder, layout, payload) }

    fun setOutcomingTextConfig(holder: Class<out ViewHolder<*>>, @LayoutRes layout: Int, payload: Any? = null) =
        apply { outcomingText = Config(holder, layout, payload) }

    fun registerContentType(
        type: Byte,
        incomingHolder: Class<out ViewHolder<*>>, incomingPayload: Any?, @LayoutRes incomingLayout: Int,
        outcomingHolder: Class<out ViewHolder<*>>, outcomingPayload: Any?, @LayoutRes outcomingLayout: Int,
        contentChecker: ContentChecker<*>
    ) = apply {
        // Only positive codes, because the sign of a view type marks direction and 0 has no
        // negative. A Byte tops out at 127, so these codes never clash with the 130 and 131
        // constants below.
        require(type > 0) { "content type must be positive" }
        // Appended, so an earlier registration wins in viewTypeOf. A duplicate code is kept, but
        // createViewHolder takes the first entry with that code.
        contentTypes += ContentType(type, Config(incomingHolder, incomingLayout, incomingPayload),
            Config(outcomingHolder, outcomingLayout, outcomingPayload), contentChecker)
    }

    /** Outgoing items get the negative of their incoming view type. */
    internal fun viewTypeOf(item: Any, senderId: String): Int {
        // Anything that is not a message, such as a Date in the adapter's list, is a date header,
        // and that code is never negated.
        if (item !is IMessage) return VIEW_TYPE_DATE_HEADER
        val type = contentTypes.firstOrNull { accepts(it.checker, item, it.type) }?.type?.toInt() ?: VIEW_TYPE_TEXT
        // Example: with type 5 registered and its checker accepting, another user's message gives
        // 5 and a message from senderId gives -5. With no accepting checker these become 131 and
        // -131.
        return if (item.user?.id == senderId) -type else type
    }

    /** A checker typed for another message class does not accept this one. */
    @Suppress("UNCHECKED_CAST")
    private fun accepts(checker: ContentChecker<*>, message: IMessage, type: Byte) =
        try { (checker as ContentChecker<IMessage>).hasContentFor(message, type) } catch (e: ClassCastException) { false }

    internal fun createViewHolder(parent: ViewGroup, viewType: Int, style: MessagesListStyle): ViewHolder<*> {
        // Any other code must be a registered content type. Its absolute value finds the entry and
        // its sign picks incoming or outgoing. If no entry matches, first throws
        // NoSuchElementException.
        val config = when {
            viewType == VIEW_TYPE_DATE_HEADER -> dateHeader
            viewType == VIEW_TYPE_TEXT -> incomingText
            viewType == -VIEW_TYPE_TEXT -> outcomingText
            else -> contentTypes.first { it.type.toInt() == Math.abs(viewType) }.let { if (viewType > 0) it.incoming else it.outcoming }
        }
        val view = LayoutInflater.from(parent.context).inflate(config.layout, parent, false)
        // getDeclaredConstructor throws NoSuchMethodException if the holder lacks a (View, Object,
        // MessagesListStyle) constructor. Setting isAccessible lets a non-public constructor be
        // used.
        val constructor = config.holder.getDeclaredConstructor(android.view.View::class.java, Any::class.java, MessagesListStyle::class.java)
        constructor.isAccessible = true
        return constructor.newInstance(view, config.payload, style)
    }

    /**
     * Tells whether a message holds content of the given type, where the type is the code it was
     * registered under.
     */
    fun interface ContentChecker<MESSAGE : IMessage> {
        fun hasContentFor(message: MESSAGE, type: Byte): Boolean
    }

    companion object {
        internal const val VIEW_TYPE_DATE_HEADER = 130
        internal const val VIEW_TYPE_TEXT = 131
    }
}
