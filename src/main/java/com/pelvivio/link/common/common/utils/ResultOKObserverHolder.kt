/*
 * Callback that ResultOkObserver runs when a launched activity returns RESULT_OK.
 */
package com.pelvivio.link.common.common.utils

interface ResultOKObserverHolder {
    fun onResultOk()
}
