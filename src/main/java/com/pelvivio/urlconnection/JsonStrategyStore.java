/*
 * Holds the outcome of one request: the object a RespStrategy builds from the body text, and
 * whether the HTTP status counted as success.
 */
package com.pelvivio.urlconnection;

import android.util.Log;

import com.pelvivio.urlconnection.json.RespStrategy;

public class JsonStrategyStore<T> {

    private static final String TAG = "JsonStrategyStore";
    private final RespStrategy<T> mStrategy;
    private T mResp;
    private boolean mSuccess;

    public JsonStrategyStore(RespStrategy<T> strategy) {
        mStrategy = strategy;
    }

    /**
     * A parse failure is only logged and leaves mResp at its previous value, but the success flag
     * is still stored.
     */
    public void process(boolean success, String json){
        try {
            mResp = mStrategy.createInstanceFromJson(success, json);
        } catch (Exception e) {
            Log.e(TAG, "JsonStrategyStore|process", e);
        }
        mSuccess = success;
    }

    public T getResp() {
        return mResp;
    }

    public boolean isSuccess() {
        return mSuccess;
    }
}
