/*
 * Sends a JSON object as a UTF-8 POST body on whatever thread runs the task, then calls the
 * callback with the response body on HTTP 200 or with failure text otherwise. The constructor only
 * stores the arguments; no network work happens until run.
 */
package com.chartboost.heliumsdk.impl;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * A task that POSTs a JSON body to a url. HTTP 200 reports the response body; any other status
 * reports the status code as text, and an exception its message.
 */
public class PostJsonTask implements Runnable {
    private final String url;
    private final JSONObject json;
    private final RequestExecutor.Callback callback;

    public PostJsonTask(String url, JSONObject json, RequestExecutor.Callback callback) {
        this.url = url;
        this.json = json;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("POST");
            // Needed so getOutputStream allows a request body to be written.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            // Closing the stream through try-with-resources finishes the body before the response
            // code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            // Any status other than 200, including other 2xx codes such as 204, counts as failure
            // and is passed on as text, e.g. "404".
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onRequestFailed(String.valueOf(code));
                return;
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[4096];
                // read may return fewer bytes than the buffer holds, so only the first n are
                // copied; -1 ends the loop.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
            }
            callback.onRequestSuccess(body.toString("UTF-8"));
        } catch (Exception e) {
            // getMessage can be null, so the callback may receive null.
            callback.onRequestFailed(e.getMessage());
        }
    }
}
