/*
 * Parses a JSON string with Gson into one of two configured target types: the success pair when
 * isResp is true, otherwise the error pair. Each pair is a raw class plus an optional single type
 * argument. The two are joined into one generic type before parsing.
 */
package com.pelvivio.urlconnection.json;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * 使用gson解析，需要提供解析类型
 */
public class RespKnownClassesStrategy<R> implements RespStrategy<R> {

    private Class<?> respClass;
    /**
     * Single type argument applied to respClass; null means respClass is parsed as a plain,
     * non-parameterized type.
     */
    private Class<?> respParameterClass;
    /**
     * Both error fields stay null under the two-argument constructor, so error responses then come
     * back as null.
     */
    private Class<?> respErrClass;
    private Class<?> respErrParameterClass;

    RespKnownClassesStrategy(Class<?> respClass, Class<?> respParameterClass) {
        this(respClass, respParameterClass, null, null);
    }

    RespKnownClassesStrategy(Class<?> respClass, Class<?> respParameterClass, Class<?> respErrClass, Class<?> respErrParameterClass) {
        this.respClass = respClass;
        this.respParameterClass = respParameterClass;
        this.respErrClass = respErrClass;
        this.respErrParameterClass = respErrParameterClass;
    }

    @Override
    public R createInstanceFromJson(boolean isResp, String json) {
        if (isResp) { //成功的目标类
            return createInstance(respClass, respParameterClass, json);
        } else {
            return createInstance(respErrClass, respErrParameterClass, json);
        }
    }

    private R createInstance(Class<?> clazz, Class<?> parameterClass, String json) {
        // Returns null when either json or the target class is null; e.g. clazz List with
        // parameterClass String parses into List<String>.
        if (json != null && clazz != null) {
            return new Gson().fromJson(json,
                    parameterClass != null
                            ? TypeToken.getParameterized(clazz, parameterClass).getType()
                            : TypeToken.getParameterized(clazz).getType());
        }
        return null;
    }
}
