/*
 * Forwards each JSON string and its success flag, unchanged, to the JsonDeserialization given at
 * construction, and returns whatever it produces.
 */
package com.pelvivio.urlconnection.json;

public class RespSelfStrategy<R> implements RespStrategy<R> {

    private final JsonDeserialization<R> mJsonDeserialization;

    /**
     * Nothing checks for null here; a null deserializer only fails later, at the first parse.
     */
    RespSelfStrategy(JsonDeserialization<R> mJsonDeserialization) {
        this.mJsonDeserialization = mJsonDeserialization;
    }

    @Override
    public R createInstanceFromJson(boolean isResp, String json) {
        return mJsonDeserialization.deserializeFromJson(isResp, json);
    }

    public interface JsonDeserialization<T> {
        T deserializeFromJson(boolean isResp, String json);
    }

}
