/*
 * Lazily creates one shared instance whose private constructor fills static fields with a
 * four-thread pool, a single-thread executor and a main-thread executor. The getters hand these
 * out. shutDownBackgroundTasks stops both pools, and the next getter call replaces each stopped
 * pool with a new one. responseInMainThread routes a Callback's completion through the main-thread
 * executor.
 */
package com.pelvivio.lib.chat.common.thread;

import com.pelvivio.lib.chat.common.Callback;
import com.pelvivio.lib.chat.error.ACError;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * ExecutorSupplier provides a pool of threads for background tasks, a single thread
 * for tasks that must run in sequence, and an executor for the main thread.
 * Executors that were shut down are recreated on the next request.
 */

public class ExecutorSupplier {

    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    private static volatile ExecutorSupplier sInstance;
    /**
     * These are static but are assigned only in the constructor, so they stay null until
     * getInstance has run once.
     */
    private static ExecutorService mForBackgroundTasks;
    private static ExecutorService mForResponseTasks;
    private static Executor mMainThreadExecutor;
    /**
     * Wraps each task in a Runnable that only calls it. Only the single-thread response executor
     * uses this factory.
     */
    private ThreadFactory threadFactory =
            new ThreadFactory() {
                @Override
                public Thread newThread(Runnable r) {
                    Runnable wrapper =
                            new Runnable() {
                                @Override
                                public void run() {
                                    r.run();
                                }
                            };
                    return new Thread(wrapper);
                }
            };

    private ExecutorSupplier() {
        // The background pool uses the default thread factory, not threadFactory.
        mForBackgroundTasks = Executors.newFixedThreadPool(4);
        mForResponseTasks = Executors.newSingleThreadExecutor(threadFactory);
        mMainThreadExecutor = new MainThreadExecutor();
    }

    public static ExecutorSupplier getInstance() {
        if (sInstance == null) {
            synchronized (ExecutorSupplier.class) {
                if (sInstance == null) {
                    sInstance = new ExecutorSupplier();
                }
            }
        }
        return sInstance;
    }

    public ExecutorService forBackgroundTasks() {
        if (mForBackgroundTasks.isShutdown()) {
            mForBackgroundTasks = Executors.newFixedThreadPool(4);
        }
        return mForBackgroundTasks;
    }

    public Executor forMainThreadTasks() {
        return mMainThreadExecutor;
    }

    public void shutDownBackgroundTasks() {
        // shutdownNow interrupts running tasks and discards queued ones. The main-thread executor
        // is left untouched.
        mForBackgroundTasks.shutdownNow();
        mForResponseTasks.shutdownNow();
    }

    public ExecutorService forResponseTasks() {
        if (mForResponseTasks.isShutdown()) {
            mForResponseTasks = Executors.newSingleThreadExecutor(threadFactory);
        }
        return mForResponseTasks;
    }

    public void responseInMainThread(Callback responseHandler, boolean callApiSuccess, ACError
            apiError) {
        // A null handler is ignored, so nothing is posted.
        if (responseHandler != null) {
            mMainThreadExecutor.execute(() -> {
                responseHandler.completion(callApiSuccess, apiError);
            });
        }
    }
}
