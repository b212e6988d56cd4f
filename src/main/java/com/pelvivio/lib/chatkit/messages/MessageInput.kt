package com.pelvivio.lib.chatkit.messages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageButton
import android.widget.LinearLayout
import com.linkedin.android.spyglass.ui.MentionsEditText

/**
 * The input bar under a message list: a text field that takes @mentions and a send button.
 * A tap on the button asks [actionBeforeSend] first (false holds the message back), then hands
 * the text, with its mention spans, to the input listener; the field is cleared when the
 * listener accepts it.
 */
class MessageInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun interface InputListener {
        fun onSubmit(input: CharSequence): Boolean
    }

    val inputEditText = MentionsEditText(context)
    val button = ImageButton(context)
    var actionBeforeSend: (() -> Boolean)? = null
    private var inputListener: InputListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Zero width with weight 1 gives the field all the width the button leaves.
        addView(inputEditText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(button, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        button.setOnClickListener { submit() }
    }

    fun setInputListener(listener: InputListener?) {
        inputListener = listener
    }

    private fun submit() {
        // Only an explicit false holds the message back; with no callback set, it goes on.
        if (actionBeforeSend?.invoke() == false) return
        val text = inputEditText.text ?: return
        // Whitespace-only text is never sent and stays in the field.
        if (text.isBlank()) return
        // The field is cleared only when a listener is set and returns true; otherwise the text
        // stays for another try.
        if (inputListener?.onSubmit(text) == true) inputEditText.setText("")
    }
}
