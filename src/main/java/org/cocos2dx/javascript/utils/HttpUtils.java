/*
 * Runs each GET on a new thread and calls the callback on that same thread, so the callback must
 * pass results on to whichever thread needs them; the bridge sends them on to the script.
 */
package org.cocos2dx.javascript.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * GET requests for the script, each on a thread of its own.
 */
public class HttpUtils {

    public interface HttpRequestCallback {
        void onSuccess(String response);

        void onError(HttpRequestException e);
    }

    public static class HttpRequestException extends Exception {
        public HttpRequestException(String message) {
            super(message);
        }
    }

    /**
     * A 2xx answer gives its body; any other code, and any I/O error, a malformed URL among them,
     * gives an error with a message.
     */
    public static void requestHttp(final String url, final HttpRequestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    // openConnection does not connect; getResponseCode sends the request and reads
                    // the status line.
                    int code = connection.getResponseCode();
                    if (code < 200 || code > 299) {
                        // Example: a 404 gives a message starting HTTP 404 followed by the reason
                        // phrase, and no body is read.
                        callback.onError(new HttpRequestException("HTTP " + code + " " + connection.getResponseMessage()));
                        return;
                    }
                    InputStream in = connection.getInputStream();
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    // Copies 4096 bytes at a time until read returns -1 at the end of the stream.
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        body.write(buffer, 0, n);
                    }
                    in.close();
                    callback.onSuccess(body.toString("UTF-8"));
                } catch (IOException e) {
                    // toString puts the class name first, so a bad URL yields a message starting
                    // java.net.MalformedURLException.
                    callback.onError(new HttpRequestException(e.toString()));
                } finally {
                    // connection stays null when new URL fails, so there is nothing to close.
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }
}
