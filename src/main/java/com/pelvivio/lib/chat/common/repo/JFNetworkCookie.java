/*
 * Holds a base URL and a session hash key in shared, mutable static fields.
 */
package com.pelvivio.lib.chat.common.repo;

@Deprecated
public class JFNetworkCookie {

    public static String baseUrl;
    public static String sessionHashKey;
}
