package com.pelvivio.appauth;

/**
 * The outcome of one request: the HTTP response code, whether it succeeded, and the parsed body.
 */
public final class AuthData<T> {
    public final int responseCode;
    public final boolean success;
    public final T resp;

    /**
     * Private, so instances come only from create(), where the type argument is inferred. success
     * is not derived from responseCode.
     */
    private AuthData(int responseCode, boolean success, T resp) {
        this.responseCode = responseCode;
        this.success = success;
        this.resp = resp;
    }

    public static <T> AuthData<T> create(int responseCode, boolean success, T resp) {
        return new AuthData<>(responseCode, success, resp);
    }
}
