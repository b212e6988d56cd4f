package com.pelvivio.lib.chat.common.repo;

/**
 * Receives the result of an API call.
 *
 * @param <T> response type
 */
public interface APIRespCallback<T> {
    /**
     * Called with the parsed response when the call succeeds.
     */
    void onSuccess(T response);

    /**
     * Called with a readable message when the call fails.
     */
    void onError(String errorMessage);
}
