/*
 * Describes one HTTP request (URL, method, headers, queries, body) and converts it to and from
 * JSON with Gson, so it can travel through WorkManager input Data. Builder fills it with fresh
 * maps, so built entities have non-null, possibly empty, headers and queries, while method and
 * body stay null unless set.
 */
package com.pelvivio.urlconnection;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class RequestEntity implements Serializable {

    /**
     * Gson writes these fields under their own names, so renaming one changes the JSON that queued
     * work reads back.
     */
    private String mBody;
    private Map<String, String> mHeaders;
    private String mMethod;
    private Map<String, String> mQueries;
    private String mUrl;

    public String toJson() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Gson returns null for a null string, so a missing input key yields a null entity.
     */
    public static RequestEntity fromJson(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, RequestEntity.class);
    }

    public String getBody() {
        return mBody;
    }

    public Map<String, String> getHeaders() {
        return mHeaders;
    }

    public String getMethod() {
        return mMethod;
    }

    public Map<String, String> getQueries() {
        return mQueries;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setBody(String body) {
        mBody = body;
    }

    public void setHeaders(Map<String, String> headers) {
        mHeaders = headers;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setQueries(Map<String, String> queries) {
        mQueries = queries;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    public static class Builder {

        private final String url;
        private final Map<String, String> queries;
        private final Map<String, String> headers;
        private String method;
        private String body;

        public Builder(String url) {
            this.url = url;
            this.queries = new HashMap<>();
            this.headers = new HashMap<>();
        }

        /**
         * Adding the same key twice keeps the last value, because HashMap.put replaces it.
         */
        public Builder addQuery(String key, String value) {
            queries.put(key, value);
            return this;
        }

        public Builder addHeader(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * The entity gets the builder's own maps, not copies, so addQuery or addHeader after build
         * also change that entity.
         */
        public RequestEntity build() {
            RequestEntity entity = new RequestEntity();
            entity.setUrl(url);
            entity.setHeaders(headers);
            entity.setQueries(queries);
            entity.setMethod(method);
            entity.setBody(body);
            return entity;
        }

        public Builder setBody(String body) {
            this.body = body;
            return this;
        }

        public Builder setMethod(String method) {
            this.method = method;
            return this;
        }
    }
}
