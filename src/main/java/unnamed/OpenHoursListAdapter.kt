package unnamed

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pelvivio.link.location.R
import com.pelvivio.link.location.api.LocationOpenHourEntity
import com.pelvivio.link.location.api.OpenHourSection
import com.pelvivio.link.location.databinding.LocationOpenHourItemBinding

/**
 * Open hours grouped by date range: each range with a title gets a header row, then one row per
 * day with its opening times.
 */
class OpenHoursListAdapter(
    sections: List<OpenHourSection>,
    private val inflater: LayoutInflater,
    private val context: Context
) : RecyclerView.Adapter<OpenHoursListAdapter.ViewHolder>() {

    /** A header row holds the section title; a day row holds an entity. */
    private val rows: List<Any> = sections.flatMap { section ->
        (if (section.title.isEmpty()) emptyList<Any>() else listOf<Any>(section.title)) + section.items
    }

    class ViewHolder(val binding: LocationOpenHourItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LocationOpenHourItemBinding.inflate(inflater, parent, false))

    /**
     * Counts header rows too; a section with an empty title adds only its day rows, which then
     * follow the previous section directly.
     */
    override fun getItemCount() = rows.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Holders are reused between header and day rows, so each branch sets the typeface and the
        // time view's visibility itself.
        when (val row = rows[position]) {
            is String -> {
                binding.tvDay.text = row
                binding.tvDay.setTypeface(null, Typeface.BOLD)
                binding.tvDay.setTextColor(context.getColor(R.color.text_black))
                binding.tvTime.visibility = View.GONE
            }
            is LocationOpenHourEntity -> {
                binding.tvDay.text = row.dayOfWeek
                binding.tvDay.setTypeface(null, Typeface.NORMAL)
                binding.tvTime.text = row.getOpenTimesDisplay()
                binding.tvTime.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Entries with ranges A, B, A give two sections: A with the first and third entries, then B.
     */
    companion object {
        /** Groups the entries by date range, keeping the order in which the ranges first appear. */
        fun populateOpenHourData(openHours: List<LocationOpenHourEntity>): List<OpenHourSection> =
            openHours.groupBy { it.getDateRangeNotNull() }
                .map { (range, items) -> OpenHourSection(range, items.toMutableList()) }
    }
}
