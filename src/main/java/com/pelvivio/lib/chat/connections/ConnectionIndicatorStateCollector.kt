package com.pelvivio.lib.chat.connections

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

/**
 * A singleton which could be used to manage the indicator state of the application. As connection process can take time, this class will help you manage the connection process and monitor specific indicator state in your view layer
 */
class ConnectionIndicatorStateCollector {

  companion object {
    const val TAG = "ActiveChat ConnectionIndicatorStateCollector"
    val sharedInstance: ConnectionIndicatorStateCollector =
            ConnectionIndicatorStateCollector()
  }

  val connectionStatusEvent = MutableLiveData<IndicatorState>()

  /**
   * The observable value of [IndicatorState] state
   */
  val connectionStatusResult: LiveData<IndicatorState> = connectionStatusEvent.switchMap {
    // The inner block reads the source's current value rather than the switchMap argument, so a
    // rapid second post is what gets emitted.
    liveData {
      val status = connectionStatusEvent.value ?: IndicatorState.NONE
      Log.d(TAG, "⏰ConnectionIndicatorStateCollector $status")
      // Falls back to NONE when no state has been posted yet.
      emit(connectionStatusEvent.value ?: IndicatorState.NONE)
    }
  }

}
