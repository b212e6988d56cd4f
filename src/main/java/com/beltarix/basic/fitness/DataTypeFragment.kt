/*
 * A test screen that writes step counts to a health store and reads them back, over a start and
 * end time the user picks. When the view is created, the fragment gives the subclass's healthStore
 * to the view model and fills the date and time buttons with the current minute and the minute
 * after it, in HealthStore.timezone. Each button opens a picker that rewrites its own text, and
 * that text is what the add and load actions later parse. After the host activity confirms Health
 * Connect permission, those actions post a request to writeEvent or readEvent. The writeResult and
 * readResult observers then show the outcome as a dialog, as text, or through ErrorHelper.
 */
package com.beltarix.basic.fitness

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.pelvivio.link.common.common.utils.DateHelper
import com.pelvivio.link.common.common.utils.ErrorHelper
import com.pelvivio.link.common.common.views.ActiveAlertDialog
import com.pelvivio.networkmodule.network.data.Result
import com.beltarix.basic.fitness.databinding.FragmentDataTypeBinding
import java.util.Calendar
import java.util.TimeZone
import org.kodein.di.DI
import org.kodein.di.DIAware
import org.kodein.di.android.x.closestDI

/**
 * Abstract, so each concrete screen chooses the HealthStore that the shared UI reads from and
 * writes to.
 */
abstract class DataTypeFragment : Fragment(), DIAware {

    override val di: DI by closestDI()

    /**
     * Scoped to this fragment through the fragment-ktx viewModels delegate, so it is built by the
     * factory once and survives view recreation.
     */
    internal val viewModel: DataTypeFragmentVM by viewModels { DataTypeFragmentVMFactory() }

    /**
     * Assigned in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentDataTypeBinding

    /**
     * Read once in onViewCreated, so a subclass must be able to supply it by the time the view
     * exists.
     */
    abstract val healthStore: HealthStore

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDataTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before any listener is installed, so the store is set before a read or write
        // request can be posted.
        viewModel.setHealthStore(healthStore)

        // set time default value
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(HealthStore.timezone))
        val startYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so January gives 0 + 1 = 1, which the format shows as
        // "01".
        val startMonth = calendar.get(Calendar.MONTH) + 1
        val startDate = calendar.get(Calendar.DATE)
        val startHour = calendar.get(Calendar.HOUR_OF_DAY)
        val startMinute = calendar.get(Calendar.MINUTE)
        // The end fields are read only after the add, so rollovers carry into them: 23:59 on Dec
        // 31 becomes 00:00 on Jan 1 of the next year.
        calendar.add(Calendar.MINUTE, 1)
        val endYear = calendar.get(Calendar.YEAR)
        val endMonth = calendar.get(Calendar.MONTH) + 1
        val endDate = calendar.get(Calendar.DATE)
        val endHour = calendar.get(Calendar.HOUR_OF_DAY)
        val endMinute = calendar.get(Calendar.MINUTE)
        binding.etSteps.setText("100")
        // The text is built as "yyyy-MM-dd", the same shape the click listener splits on "-" and
        // the add and load actions later parse.
        binding.btnStartDate.text =
            "${startYear}-${String.format(format, startMonth)}-${
                String.format(
                    format,
                    startDate
                )
            }"
        binding.btnEndDate.text =
            "${endYear}-${String.format(format, endMonth)}-${String.format(format, endDate)}"
        binding.btnChallengeStartDate.text =
            "${endYear}-${String.format(format, endMonth)}-${String.format(format, endDate)}"
        binding.btnStartTime.text =
            "${String.format(format, startHour)}:${String.format(format, startMinute)}"
        binding.btnEndTime.text =
            "${String.format(format, endHour)}:${String.format(format, endMinute)}"
        binding.btnChallengeStartTime.text =
            "${String.format(format, startHour)}:${String.format(format, startMinute)}"
        binding.btnStartDate.setOnClickListener {
            // Splitting "2024-03-07" on "-" gives three parts; any other count makes the click do
            // nothing.
            val date = binding.btnStartDate.text.toString().split("-")
            if (date.size != 3) {
                return@setOnClickListener
            }
            val year = date[0].toInt()
            val month = date[1].toInt()
            val day = date[2].toInt()
            // The callback's month is written with + 1, so the code treats the month it receives
            // as zero-based.
            ActiveDatePickerDialog.show(requireContext(), year, month, day) { _, year, month, day ->
                binding.btnStartDate.text =
                    "${year}-${String.format(format, month + 1)}-${String.format(format, day)}"
            }
        }
        binding.btnStartTime.setOnClickListener {
            val time = binding.btnStartTime.text.toString().split(":")
            // "HH:mm" splits into exactly two parts; any other text leaves the click ignored.
            if (time.size != 2) {
                return@setOnClickListener
            }
            val hour = time[0].toInt()
            val minutes = time[1].toInt()
            ActiveTimePickerDialog.show(requireContext(), hour, minutes) { _, h, m ->
                binding.btnStartTime.text =
                    "${String.format(format, h)}:${String.format(format, m)}"
            }
        }
        binding.btnEndDate.setOnClickListener {
            val date = binding.btnEndDate.text.toString().split("-")
            if (date.size != 3) {
                return@setOnClickListener
            }
            val year = date[0].toInt()
            val month = date[1].toInt()
            val day = date[2].toInt()
            ActiveDatePickerDialog.show(requireContext(), year, month, day) { _, year, month, day ->
                binding.btnEndDate.text =
                    "${year}-${String.format(format, month + 1)}-${String.format(format, day)}"
            }
        }
        binding.btnEndTime.setOnClickListener {
            val time = binding.btnEndTime.text.toString().split(":")
            if (time.size != 2) {
                return@setOnClickListener
            }
            val hour = time[0].toInt()
            val minutes = time[1].toInt()
            ActiveTimePickerDialog.show(requireContext(), hour, minutes) { _, h, m ->
                binding.btnEndTime.text =
                    "${String.format(format, h)}:${String.format(format, m)}"
            }
        }

        binding.btnChallengeStartDate.setOnClickListener {
            val date = binding.btnChallengeStartDate.text.toString().split("-")
            if (date.size != 3) {
                return@setOnClickListener
            }
            val year = date[0].toInt()
            val month = date[1].toInt()
            val day = date[2].toInt()
            ActiveDatePickerDialog.show(requireContext(), year, month, day) { _, year, month, day ->
                binding.btnChallengeStartDate.text =
                    "${year}-${String.format(format, month + 1)}-${String.format(format, day)}"
            }
        }
        binding.btnChallengeStartTime.setOnClickListener {
            val time = binding.btnChallengeStartTime.text.toString().split(":")
            if (time.size != 2) {
                return@setOnClickListener
            }
            val hour = time[0].toInt()
            val minutes = time[1].toInt()
            ActiveTimePickerDialog.show(requireContext(), hour, minutes) { _, h, m ->
                binding.btnChallengeStartTime.text =
                    "${String.format(format, h)}:${String.format(format, m)}"
            }
        }

        // write data test
        binding.btnAdd.setOnClickListener {
            // Empty input is skipped silently; text such as "." passes this check but is skipped
            // below when it does not parse as a number.
            if (binding.etSteps.text.isNotEmpty()) {
                // collect view info
                val startDate = "${binding.btnStartDate.text} ${binding.btnStartTime.text}"
                // Start and end strings are joined with a space so they match the "yyyy-MM-dd
                // HH:mm" pattern used in the conversion below.
                val endDate = "${binding.btnEndDate.text} ${binding.btnEndTime.text}"
                val steps =
                    binding.etSteps.text.toString().toFloatOrNull() ?: return@setOnClickListener

                // Both timestamps are parsed in HealthStore.timezone, the same zone that filled
                // the default texts, so the pickers' wall-clock values map to the intended
                // instants.
                val inputRequest = HealthInputRequest(
                    DateHelper.dateToTimestamp(
                        HealthStore.timezone,
                        startDate,
                        "yyyy-MM-dd HH:mm"
                    ),
                    DateHelper.dateToTimestamp(HealthStore.timezone, endDate, "yyyy-MM-dd HH:mm"),
                    type = HealthType.STEP,
                    value = steps
                )

                // If the host activity is not a HealthConnectPermissionActivity, the ?. call skips
                // the whole block and nothing is posted or shown.
                permissionActivity?.validateHealthConnectPermission {
                    if (it) {
                        // postValue hands the request over to the main thread later instead of
                        // setting it at once.
                        viewModel.writeEvent.postValue(inputRequest)
                    } else {
                        ErrorHelper(
                            requireActivity(),
                            Throwable("Grant access failed!")
                        ).showError()
                    }
                }
            }
        }

        // read data test
        binding.btnLoad.setOnClickListener {
            // collect view info
            val startDate = "${binding.btnStartDate.text} ${binding.btnStartTime.text}"
            val endDate = "${binding.btnEndDate.text} ${binding.btnEndTime.text}"

            // The goal, unit and id are fixed test values; only the time range comes from the
            // screen.
            val inputRequest = HealthOutputRequest(
                DateHelper.dateToTimestamp(
                    HealthStore.timezone,
                    startDate,
                    "yyyy-MM-dd HH:mm"
                ),
                DateHelper.dateToTimestamp(HealthStore.timezone, endDate, "yyyy-MM-dd HH:mm"),
                type = HealthType.STEP,
                goal = 10000.0,
                goalTypeUnit = DistanceUnit.KM.value,
                id = 0L
            )

            permissionActivity?.validateHealthConnectPermission {
                if (it) {
                    viewModel.readEvent.postValue(inputRequest)
                } else {
                    ErrorHelper(
                        requireActivity(),
                        Throwable("Grant access failed!")
                    ).showError()
                }
            }

        }

        // collect result
        viewModel.writeResult.observe(viewLifecycleOwner) { writeResult ->
            when (writeResult) {
                is Result.Success -> {
                    // A successful write only shows this non-cancelable confirmation; the screen's
                    // fields keep their text.
                    ActiveAlertDialog.show(
                        requireContext(),
                        null,
                        "write success!",
                        cancelable = false,
                        positiveText = "OK",
                        onPositiveClick = {}
                    )
                }
                is Result.Error -> {
                    ErrorHelper(requireActivity(), writeResult.throwable).showError()
                }
            }
        }
        // Both observers are tied to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added again on the next onViewCreated, with no duplicates piling up.
        viewModel.readResult.observe(viewLifecycleOwner) { readResult ->
            when (readResult) {
                is Result.Success -> {
                    // Shows the value and completion time carried by a successful read; an error
                    // goes to ErrorHelper instead.
                    binding.tvResult.text =
                        "Results:${readResult.data.value}, CompleteTime:${readResult.data.completeTime}"
                }
                is Result.Error -> {
                    ErrorHelper(requireActivity(), readResult.throwable).showError()
                }
            }
        }
    }

    /**
     * Re-evaluated on every access; requireActivity throws if the fragment is detached, and as?
     * gives null for any other activity type.
     */
    private val permissionActivity: HealthConnectPermissionActivity?
        get() = requireActivity() as? HealthConnectPermissionActivity

    companion object {
        /**
         * Zero-pads to two digits, so 5 becomes "05" and 12 stays "12", which keeps the button
         * texts in the fixed-width shape the date pattern expects.
         */
        const val format = "%1$02d"
    }
}
