package com.pelvivio.urlconnection;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class JsonStrategyStoreManager {

    /**
     * One slot for each request, by the id of its work, so requests running at once keep their own
     * stores.
     */
    private static final Map<UUID, JsonStrategyStore<?>> stores = new ConcurrentHashMap<>();

    public static void clean(UUID workId) {
        stores.remove(workId);
    }

    /**
     * Unchecked cast; returns null once clean() has run for that work or before its store is set.
     */
    public static <T> JsonStrategyStore<T> getTokenStrategyStore(UUID workId) {
        return (JsonStrategyStore<T>)stores.get(workId);
    }

    public static <T> void setStore(UUID workId, JsonStrategyStore<T> strategyStore) {
        stores.put(workId, strategyStore);
    }
}
