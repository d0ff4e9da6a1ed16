package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor that runs request tasks, and the callback interface that a task reports to.
 */
public class RequestExecutor {
    /**
     * One thread, so tasks run one at a time in submission order, and callbacks come on that
     * thread.
     */
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public interface Callback {
        void onRequestSuccess(String response);

        void onRequestFailed(String errorMessage);
    }
}
