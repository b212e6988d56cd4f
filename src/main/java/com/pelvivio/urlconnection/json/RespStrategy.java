package com.pelvivio.urlconnection.json;

/**
 * Json解析策略，目前提供3种：直接返回Json字符串（{@link RespJsonStrategy}），使用gson解析为对象（{@link RespKnownClassesStrategy}），或者自定义解析（{@link RespSelfStrategy}）。
 * 若需要自定json解析方式，可以实现{@link RespStrategy}。
 *
 * @param <T> 解析后的目标对象或字符串
 */
public interface RespStrategy<T> {

    /***
     * 解析Json，若是，则使用该方法创建请求正常返回的目标类
     *
     * @param isResp 是否为正常返回解析
     * @param json   json字符串
     */
    T createInstanceFromJson(boolean isResp, String json);


    /**
     * 提供便捷的方法创建策略
     */
    class Factory {

        /**
         * 直接将请求返回的Json串传递，不做拼装已、解析
         */
        public static RespStrategy<String> createJsonStrategy() {
            // A new instance on each call; it holds no state.
            return new RespJsonStrategy();
        }

        /**
         * @param respClass          成功返回时的解析类型
         * @param respParameterClass 成功返回时的解析类型内部的泛型参数类型，若为普通对象，可传null;若不为泛型，也可传null
         * @param <T>                根据实际类型传
         */
        public static <T> RespStrategy<T> createKnownClassesStrategy(Class<?> respClass, Class<?> respParameterClass) {
            // Error classes default to null, so error responses parse to null, not to an object.
            return createKnownClassesStrategy(respClass, respParameterClass, null, null);
        }

        /**
         * @param respClass               成功时的解析类型
         * @param respParameterClass      成功时的解析类型内部的泛型参数类型，参考 {@link RespStrategy.Factory#createKnownClassesStrategy(Class, Class)}
         * @param respErrClass            失败时返回实体class
         * @param respErrParameterClass   失败时返回实体内泛型class
         */
        public static <T> RespStrategy<T> createKnownClassesStrategy(
                Class<?> respClass,
                Class<?> respParameterClass,
                Class<?> respErrClass,
                Class<?> respErrParameterClass) {
            // The cast to T is unchecked. If T does not match respClass or respErrClass, the
            // failure appears only where the caller uses the result.
            return new RespKnownClassesStrategy<>(respClass, respParameterClass, respErrClass, respErrParameterClass);
        }

        /***
         * 自定义解析
         *
         * @param jsonDeserialization  自定义解析方式
         */
        public static <T> RespStrategy<T> createSelfStrategy(RespSelfStrategy.JsonDeserialization<T> jsonDeserialization) {
            // Casting is avoided here, since the callback's own type fixes T.
            return new RespSelfStrategy<>(jsonDeserialization);
        }

    }

}
