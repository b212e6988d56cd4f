/*
 * Adapts Android's View.OnClickListener to one shared Listener. Each instance stores a listener
 * and an integer source id, and on every click forwards that id with the clicked view, so one
 * receiver can serve several views and tell them apart.
 */
package com.pelvivio.link.challenge.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final com.pelvivio.link.challenge.generated.callback.OnClickListener.Listener mListener;
    final int mSourceId;
    public OnClickListener(com.pelvivio.link.challenge.generated.callback.OnClickListener.Listener listener,
            int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId, callbackArg_0);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
