package com.quarolor.facility.view.equipment

import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LiveData
import com.pelvivio.link.common.common.utils.DateHelper
import com.quarolor.facility.repo.model.EquipmentListReq

/**
 * Both attributes must be set in the layout for this adapter to apply. With no request value yet,
 * the text is left unchanged. Output shape: "EEE, MMM d,  h:mm a - h:mm a", with a double space
 * before the start time.
 */
@BindingAdapter(value = ["equipmentListReq", "timezone"], requireAll = true)
fun TextView.bindEquipmentTimeInfo(equipmentListReq: LiveData<EquipmentListReq>, timezone: String) {
    equipmentListReq.value?.let {
        text = DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "EEE,") +
                " " + DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "MMM d,") +
                "  " + DateHelper.orgDateStringFromTimestamp(timezone, it.startTime, "h:mm a") +
                " - " + DateHelper.orgDateStringFromTimestamp(
            timezone,
            it.endTime,
            "h:mm a"
        )
    }
}
