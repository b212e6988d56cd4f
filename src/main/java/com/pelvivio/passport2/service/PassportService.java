/*
 * Builds and launches the GET request for the mobile user. A UrlService launcher receives a
 * RequestEntity carrying a JSON content type and an Authorization header, together with a
 * RespStrategy that names the outer PassportResp class and the inner MobileUserResults class for
 * parsing.
 */
package com.pelvivio.passport2.service;

import android.content.Context;

import com.pelvivio.passport2.service.resp.MobileUserResults;
import com.pelvivio.passport2.service.resp.PassportResp;
import com.pelvivio.urlconnection.RequestEntity;
import com.pelvivio.urlconnection.UrlService;
import com.pelvivio.urlconnection.json.RespStrategy;

/**
 * 接口调用的实现类
 */
public class PassportService {
    private static final String HEADER_AUTH = "Authorization";

    public PassportService() {

    }

    public UrlService<PassportResp<MobileUserResults>> getMobileUser(Context context, String url, String tokenType, String accessToken) {
        // Generic type arguments are erased at runtime, so the inner result class is passed in
        // explicitly next to PassportResp.
        RespStrategy respStrategy = RespStrategy.Factory.createKnownClassesStrategy(
                PassportResp.class, MobileUserResults.class);

        return new UrlService
                .Launcher<PassportResp<MobileUserResults>>(context)
                .setRequestEntity(new RequestEntity.Builder(url)
                        .setMethod("GET")
                        .addHeader("Content-Type", "application/json; charset=utf8")
                        .addHeader(HEADER_AUTH, tokenType + " " + accessToken)
                        .build())
                .setRespStrategy(respStrategy)
                .launch();
    }
}
