package com.pelvivio.urlconnection;

public class JsonStrategyStoreManager {

    /**
     * One slot shared by all requests; a newer UrlService replaces the store of one still running.
     */
    private static JsonStrategyStore<?> singletonStore;

    public static void clean() {
        setSingletonStore(null);
    }

    /**
     * Unchecked cast; returns null once clean() has run or before any store is set.
     */
    public static <T> JsonStrategyStore<T> getTokenStrategyStore() {
        return (JsonStrategyStore<T>)singletonStore;
    }

    public static <T> void setSingletonStore(JsonStrategyStore<T> strategyStore) {
        singletonStore = strategyStore;
    }
}
