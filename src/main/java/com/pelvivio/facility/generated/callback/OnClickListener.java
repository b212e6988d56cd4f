/*
 * Turns each Android view click into a call on one shared Listener, passing along the integer
 * source id fixed at construction so a single listener can tell many views apart.
 */
package com.pelvivio.facility.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
    // callback fun definition
    public interface Listener {
        // callback methods definition
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
