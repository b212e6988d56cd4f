/*
 * Contract exposing a center list, its load result as LiveData, and a settable, nullable selected
 * center.
 */
package com.quarolor.facility.repo.model

import androidx.lifecycle.LiveData

interface ICenterFilter {
    val selectedCenter:CenterEntity?
    val centerList:List<CenterEntity>?
    val centerListResult:LiveData<Result<Unit>>
    fun setSelectedCenter(center: CenterEntity?)
}
