package com.pelvivio.passport2.service.resp;

/**
 * A passport service reply, read by Gson; its results are of the given type.
 */
public class PassportResp<T> {
    /**
     * Stays null when the reply has no results field.
     */
    public T results;
}
