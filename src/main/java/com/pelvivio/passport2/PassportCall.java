/*
 * Default PassportCallApi. Each getMobileUser call builds a new PassportService and returns the
 * UrlService it launches, passing the context, URL and token parts through unchanged.
 */
package com.pelvivio.passport2;

import android.content.Context;

import com.pelvivio.passport2.service.PassportService;
import com.pelvivio.passport2.service.resp.MobileUserResults;
import com.pelvivio.passport2.service.resp.PassportResp;
import com.pelvivio.urlconnection.UrlService;

/**
 * 接口调用接口的实现类（{@link PassportService}）
 */
public class PassportCall implements PassportCallApi {
    @Override
    public UrlService<PassportResp<MobileUserResults>> getMobileUser(Context context,
                                                                     String url,
                                                                     String tokenType,
                                                                     String accessToken) {
        // A new service is created for each call, and PassportService keeps no instance fields, so
        // calls share no state.
        return new PassportService().getMobileUser(context, url, tokenType, accessToken);
    }
}
