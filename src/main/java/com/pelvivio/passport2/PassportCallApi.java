/*
 * Wraps the passport web API calls behind an interface, so callers can take PassportCall from
 * Factory or supply another implementation.
 */
package com.pelvivio.passport2;

import android.content.Context;

import com.pelvivio.passport2.service.resp.MobileUserResults;
import com.pelvivio.passport2.service.resp.PassportResp;
import com.pelvivio.urlconnection.UrlService;

/**
 * 对webapi接口调用的封装接口
 */
public interface PassportCallApi {

    /**
     * The default implementation joins token_type and access_token into the Authorization header.
     */
    UrlService<PassportResp<MobileUserResults>> getMobileUser(Context context, String url, String token_type, String access_token);

    class Factory {
        public static PassportCallApi createDefault() {
            return new PassportCall();
        }

    }

}
