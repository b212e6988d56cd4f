package com.pelvivio.passport2.service.resp;

/**
 * The mobile user of a passport service reply, read by Gson.
 */
public class MobileUserResults {
}
