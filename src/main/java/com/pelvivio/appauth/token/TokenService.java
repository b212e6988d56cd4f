/*
 * Runs a token request as background work and publishes its outcome through LiveData. A caller
 * fills a Launcher with a request entity and a response strategy, then calls launch, which builds
 * a service holding a fresh strategy store and enqueues a network work request. The store is
 * registered with a shared manager under the work's id. An observer on the work's state waits for
 * a terminal state, reads the response code from the work output and the response and success flag
 * from the store, releases the store and posts one AuthData before detaching.
 */
package com.pelvivio.appauth.token;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.pelvivio.appauth.AuthData;
import com.pelvivio.appauth.Preconditions;
import com.pelvivio.urlconnection.JsonStrategyStore;
import com.pelvivio.urlconnection.JsonStrategyStoreManager;
import com.pelvivio.urlconnection.NetworkWorker;
import com.pelvivio.urlconnection.RequestEntity;
import com.pelvivio.urlconnection.json.RespStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class TokenService<T> {

    private static final String TAG = "TokenService";

    /**
     * Gets a single value per service, posted from the work observer once the request ends;
     * postValue allows setting it from any thread.
     */
    private final MutableLiveData<AuthData<T>> mTokenCallbackLiveData = new MutableLiveData<>();
    private final JsonStrategyStore<T> mStrategyStore;

    private TokenService(RespStrategy<T> respStrategy) {
        // Each service has its own store, which enqueue sets under the id of its work, so two
        // services launched at once keep their results apart.
        mStrategyStore = new JsonStrategyStore<>(respStrategy);
    }

    private void enqueue(Context context, RequestEntity entity) {
        final WorkRequest tokenRequest = NetworkWorker.create(entity);
        final WorkManager workManager = WorkManager.getInstance(context);
        // The store is registered before the work is enqueued, so it is already present under this
        // id when the work starts.
        JsonStrategyStoreManager.setStore(tokenRequest.getId(), mStrategyStore);
        workManager.enqueue(tokenRequest);
        final LiveData<WorkInfo> tokenWorkInfoLiveData = workManager.getWorkInfoByIdLiveData(tokenRequest.getId());
        // observeForever needs no lifecycle owner, so the observer stays attached until it removes
        // itself after a terminal state.
        tokenWorkInfoLiveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                Log.i(TAG, "[" + workInfo.getState() + "] Token WorkInfo state changed.");
                // Only the three terminal states deliver a result; ENQUEUED, RUNNING and BLOCKED
                // just log. FAILED and CANCELLED also post, so consumers must check the success
                // flag rather than assume a token.
                if (WorkInfo.State.SUCCEEDED == workInfo.getState() || WorkInfo.State.FAILED == workInfo.getState()
                        || WorkInfo.State.CANCELLED == workInfo.getState()) {
                    // Falls back to 0 when the work output holds no response code, for example
                    // after cancellation.
                    int responseCode = workInfo.getOutputData().getInt("response_code", 0);
                    JsonStrategyStore<?> jsonStrategyStore = mStrategyStore;
                    Object resp = jsonStrategyStore.getResp();
                    boolean success = jsonStrategyStore.isSuccess();
                    // The finished work's store is released once resp and success are read.
                    JsonStrategyStoreManager.clean(tokenRequest.getId());
                    //noinspection unchecked
                    mTokenCallbackLiveData.postValue(AuthData.create(responseCode, success, (T) resp));
                    // Detaching here stops a second post if the finished work's state is reported
                    // again.
                    tokenWorkInfoLiveData.removeObserver(this);
                    clear();
                }
            }
        });
    }

    private void clear() {
        System.gc();
    }

    private <R> R jsonToObject(Class<?> dataInterface,
                               Class<?> dataEntity,
                               String dataJSON) {
        if (TextUtils.isEmpty(dataJSON) || dataInterface == null) return null;
        R data = null;
        try {
            Gson gson = new Gson();
            if (dataEntity != null) {
                data = gson.fromJson(dataJSON, TypeToken.getParameterized(dataInterface, dataEntity).getType());
            } else {
                data = gson.fromJson(dataJSON, TypeToken.getParameterized(dataInterface).getType());
            }
        } catch (Exception e) {
            Log.e(TAG, "JsonToObject", e);
        }
        return data;
    }

    /**
     * LiveData keeps its latest value, so an observer added after the result was posted still
     * receives it.
     */
    public LiveData<AuthData<T>> getTokenCallbackLiveData() {
        return mTokenCallbackLiveData;
    }

    /**
     * Each launch call creates a new service and work request; the setters return the launcher for
     * chaining.
     */
    public static class Launcher <T> {

        private final Context context;
        private RequestEntity requestEntity;
        private RespStrategy<T> respStrategy;

        public Launcher(Context context) {
            this.context = context;
        }

        public TokenService<T> launch() {
            // All three settings are checked before any service or work request is created.
            Preconditions.checkNotNull(context, "context must not be null");
            Preconditions.checkNotNull(requestEntity, "requestEntity must not be null");
            Preconditions.checkNotNull(respStrategy, "respClass must not be null");
            final TokenService<T> tokenService = new TokenService<>(respStrategy);
            tokenService.enqueue(context, requestEntity);
            return tokenService;
        }

        public Launcher<T> setRequestEntity(RequestEntity requestEntity) {
            this.requestEntity = requestEntity;
            return this;
        }

        public Launcher<T> setRespStrategy(RespStrategy<T> respStrategy) {
            this.respStrategy = respStrategy;
            return this;
        }
    }
}
