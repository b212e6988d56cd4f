package com.pelvivio.urlconnection;

/**
 * The outcome of one request: the HTTP response code, whether it succeeded, and the parsed body.
 */
public final class UrlData<T> {
    public final int responseCode;
    /**
     * Stored as given, not derived from responseCode; resp may be null.
     */
    public final boolean success;
    public final T resp;

    private UrlData(int responseCode, boolean success, T resp) {
        this.responseCode = responseCode;
        this.success = success;
        this.resp = resp;
    }

    public static <T> UrlData<T> create(int responseCode, boolean success, T resp) {
        return new UrlData<>(responseCode, success, resp);
    }
}
