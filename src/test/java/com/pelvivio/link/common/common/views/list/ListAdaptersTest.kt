/*
 * Robolectric tests that put two list adapters into a real vertical RecyclerView and read back the
 * rows it lays out. They check that header, footer and empty views sit around the items while
 * items are removed or swapped, or while the header and footer are cleared. After each change,
 * rows() runs a new measure and layout pass, so the children it reads match the adapter's current
 * state.
 */
package com.pelvivio.link.common.common.views.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ListAdaptersTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** What the list shows, row by row, after a layout pass. */
    private fun RecyclerView.rows(): List<String> {
        // The exact 1000 by 3000 size is tall enough for the few rows these tests use, so
        // childCount covers every adapter position.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1000, 3000)
        // Every row is cast to TextView, so header, footer and empty views must be TextViews, as
        // label() makes them.
        return (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
    }

    private fun list(adapter: RecyclerView.Adapter<*>) = RecyclerView(app).also {
        it.layoutManager = LinearLayoutManager(app)
        // With no animator, removed rows leave at once instead of lingering as disappearing
        // children that would add to childCount.
        it.itemAnimator = null
        it.adapter = adapter
    }

    private fun label(text: String) = TextView(app).apply { this.text = text }

    @Test
    fun removalsAndMovesUnderAHeaderTakeTheItemsRows() {
        val adapter = MultipleItemsAdapter(android.R.layout.simple_list_item_1, listOf("a", "b", "c")) { view, item: String, _ ->
            (view as TextView).text = item
        }
        val list = list(adapter)
        adapter.setHeaderView(label("header"))
        // The empty view is set while items exist and stays hidden until the last item is removed.
        adapter.setEmptyView(label("empty"))
        assertEquals(listOf("header", "a", "b", "c"), list.rows())
        // The index counts items, not adapter positions: with the header at position 0, this
        // removes "a".
        adapter.removeItem(0)
        assertEquals(listOf("header", "b", "c"), list.rows())
        // Item indices again: 0 and 1 are "b" and "c", giving header, c, b.
        adapter.swapItems(0, 1)
        assertEquals(listOf("header", "c", "b"), list.rows())
        adapter.removeItem("c")
        adapter.removeItem(0)
        // With no items left, the header stays and the empty view takes the items' place.
        assertEquals(listOf("header", "empty"), list.rows())
    }

    @Test
    fun aHeaderOrFooterSetToNullLeavesTheList() {
        val adapter = SimpleItemAdapter(android.R.layout.simple_list_item_1, listOf("a", "b")) { view, _, item: String, _ ->
            (view as TextView).text = item
        }
        val list = list(adapter)
        adapter.setHeaderView(label("header"))
        adapter.setFooterView(label("footer"))
        assertEquals(listOf("header", "a", "b", "footer"), list.rows())
        adapter.setHeaderView(null)
        assertEquals(listOf("a", "b", "footer"), list.rows())
        adapter.setFooterView(null)
        assertEquals(listOf("a", "b"), list.rows())
    }
}
