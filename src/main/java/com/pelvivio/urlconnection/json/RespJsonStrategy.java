/*
 * Passes the response JSON string back untouched, whatever the success flag says, so the caller
 * does its own parsing.
 */
package com.pelvivio.urlconnection.json;

/**
 * 不解析，直接返回字符串，留给业务层解析
 */
public class RespJsonStrategy implements RespStrategy<String> {

    @Override
    public String createInstanceFromJson(boolean isResp, String json) {
        return json;
    }

}
