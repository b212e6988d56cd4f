/*
 * Starts one background HTTP request and publishes its result through LiveData. Launcher checks
 * its inputs and makes a UrlService, whose constructor creates a JsonStrategyStore. enqueue
 * registers that store under the work's id, queues a NetworkWorker and watches the work until it
 * ends. On a succeeded, failed or cancelled state it reads the store, removes it from the manager
 * and posts a single UrlData with the status code.
 */
package com.pelvivio.urlconnection;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.work.Data;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.pelvivio.urlconnection.json.RespStrategy;

public class UrlService<T> {

    private static final String TAG = "UrlService";
    private final MutableLiveData<UrlData<T>> mUrlCallbackLiveData = new MutableLiveData<>();
    private final JsonStrategyStore<T> mStrategyStore;

    public static class Launcher<T> {
        private final Context context;
        private RequestEntity requestEntity;
        private RespStrategy<T> respStrategy;

        public Launcher(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public UrlService<T> launch() {
            // Both setters must be called before launch; otherwise these checks stop it before any
            // work is queued.
            Preconditions.checkNotNull(context, "context must not be null");
            Preconditions.checkNotNull(requestEntity, "requestEntity must not be null");
            Preconditions.checkNotNull(respStrategy,"respClass must not be null");
            UrlService<T> instance = new UrlService<>(respStrategy);
            instance.enqueue(context, requestEntity);
            return instance;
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

    /**
     * Makes this request's own store, which enqueue sets under the id of its work.
     */
    private UrlService(RespStrategy<T> strategy) {
        JsonStrategyStore<T> jsonStrategyStore = new JsonStrategyStore<>(strategy);
        mStrategyStore = jsonStrategyStore;
    }

    private void enqueue(Context context, @NonNull RequestEntity requestEntity) {
        WorkRequest request = NetworkWorker.create(requestEntity);
        WorkManager workManager = WorkManager.getInstance(context);
        // The store is registered before the request is queued, so the worker can find it by id
        // when doWork runs.
        JsonStrategyStoreManager.setStore(request.getId(), mStrategyStore);
        workManager.enqueue(request);
        final LiveData<WorkInfo> urlLiveData = workManager.getWorkInfoByIdLiveData(request.getId());
        // observeForever has no lifecycle owner, so this observer stays attached until it removes
        // itself on a terminal state.
        urlLiveData.observeForever(new Observer<WorkInfo>() {
            @Override
            public void onChanged(WorkInfo workInfo) {
                Log.i(TAG, "[" + workInfo.getState() + "] Token WorkInfo state changed.");
                if (WorkInfo.State.SUCCEEDED == workInfo.getState() ||
                        WorkInfo.State.FAILED == workInfo.getState() ||
                        WorkInfo.State.CANCELLED == workInfo.getState()) {
                    Data outputData = workInfo.getOutputData();
                    // When the worker wrote no code, as with cancelled work, this is 0; success is
                    // then false unless process ran.
                    int responseCode = outputData.getInt(NetworkWorker.KEY_RESPONSE_CODE, 0);
                    // The store installed for this request.
                    JsonStrategyStore<T> tokenStrategyStore = mStrategyStore;
                    // These are read from this service's field rather than from the manager, so
                    // they remain reachable after clean.
                    T resp = tokenStrategyStore.getResp();
                    boolean success = tokenStrategyStore.isSuccess();
                    // The finished work's store is released before posting.
                    JsonStrategyStoreManager.clean(request.getId());

                    // postValue hands the value to the main thread later; the LiveData keeps it,
                    // so an observer added afterwards still gets this result.
                    mUrlCallbackLiveData.postValue(UrlData.create(responseCode, success, resp));
                    urlLiveData.removeObserver(this);
                    clear();
                }
            }
        });
    }

    /**
     * This only asks the runtime for a garbage collection; nothing else is released here.
     */
    private void clear() {
        System.gc();
    }

    @NonNull
    public LiveData<UrlData<T>> getUrlCallbackLiveData() {
        return mUrlCallbackLiveData;
    }
}
