/*
 * Binds three chat messages, two of them from today, into a reversed RecyclerView through
 * MessagesListAdapter. It checks the order of message texts and date headers and the counts. It
 * also checks that deleting a day's only message removes that day's header too.
 */
package com.pelvivio.lib.chatkit

import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.lib.chat.transfer.ACMessage
import com.pelvivio.lib.chatkit.messages.IMessage
import com.pelvivio.lib.chatkit.messages.MessageHolders
import com.pelvivio.lib.chatkit.messages.MessagesListAdapter
import com.pelvivio.lib.chatkit.utils.DateFormatter
import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MessagesListAdapterTest {

    private fun message(id: String, author: String, at: Date) =
        ACMessage(id, author, "room@c", "me@d", "", "text $id", at, true, "")

    @Test
    fun bindsMessagesUnderTheirDateHeaders() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val yesterday = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, -1) }.time
        val adapter = MessagesListAdapter<IMessage>("me@d", MessageHolders(), null)
        adapter.setDateHeadersFormatter { if (DateFormatter.isToday(it)) "Today" else "Earlier" }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, true)
            this.adapter = adapter
        }
        // Each addToStart puts its message at position 0, so the order is 3, 2, the Today header,
        // 1, then its Earlier header. Headers are read through the same text view id.
        adapter.addToStart(message("1", "bob@d", yesterday), false)
        adapter.addToStart(message("2", "me@d", Date()), false)
        adapter.addToStart(message("3", "bob@d", Date()), true)
        list.measure(1080, 4000)
        list.layout(0, 0, 1080, 4000)

        val texts = (0 until adapter.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.messageText).text.toString()
        }
        assertEquals(listOf("text 3", "text 2", "Today", "text 1", "Earlier"), texts)
        assertEquals(3, adapter.messagesCount)
        // Position 0 is bob's message and position 1 is me@d's own, and their view types differ
        // only in sign.
        assertEquals(adapter.getItemViewType(0), -adapter.getItemViewType(1))

        // Removing message 1 also drops the Earlier header, taking the item count from 5 to 3.
        adapter.deleteById("1")
        assertEquals(3, adapter.itemCount)
    }
}
