/*
 * Callback with no arguments, fired once a center has been picked.
 */
package com.quarolor.facility.view.center

interface ICenterSelectedListener {
	fun onCenterSelected()
}
