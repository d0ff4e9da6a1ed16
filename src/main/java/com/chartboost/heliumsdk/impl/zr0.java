package com.chartboost.heliumsdk.impl;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The executor that runs request tasks, and the callback interface that a task reports to.
 */
public class zr0 {
    public static ExecutorService a = Executors.newSingleThreadExecutor();

    public interface a {
        void onRequestSuccess(String response);

        void onRequestFailed(String errorMessage);
    }
}
