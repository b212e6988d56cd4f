/*
 * Runs one queued HTTP request as a WorkManager job. create serializes a RequestEntity to JSON in
 * the work's input Data, and doWork rebuilds it from there. doWork then opens an https connection,
 * sends the headers and optional body, and reads the response or error body as text. The text and
 * a 2xx flag go to the JsonStrategyStore set under this work's id in JsonStrategyStoreManager,
 * which must be registered before the work runs. The status code is returned in the output Data
 * under KEY_RESPONSE_CODE.
 */
package com.pelvivio.urlconnection;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Runs one HTTP request described by the serialized RequestEntity and hands the body to the store
 * set for this work.
 */
public class NetworkWorker<T> extends Worker {

    private static final String TAG = "NetworkWorker";
    
    private static final String HTTPS_SCHEME = "https";
    private static final String QUESTION_MARK = "?";
    /**
     * TimeUnit turns the seconds into 15000 and 10000 ms; the casts to int are needed because the
     * connection setters take int.
     */
    private static final int CONNECTION_TIMEOUT_MS = (int)TimeUnit.SECONDS.toMillis(15);
    private static final int READ_TIMEOUT_MS = (int)TimeUnit.SECONDS.toMillis(10);

    public static final String KEY_RESPONSE_CODE = "response_code";

    static final String KEY_REQUEST = "request_json";

    /**
     * Only the JSON string goes into Data, so the worker sees the entity as it was at enqueue
     * time, not later changes to it.
     */
    public static WorkRequest create(RequestEntity requestEntity) {
        Data inputData = new Data.Builder()
                .putString(KEY_REQUEST, requestEntity.toJson()).build();
        return new OneTimeWorkRequest.Builder(NetworkWorker.class)
                .setInputData(inputData)
                .build();
    }

    public NetworkWorker(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super(context, workerParameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        // The store that the service launching this work set under its id receives this result.
        JsonStrategyStore<T> store = JsonStrategyStoreManager.getTokenStrategyStore(getId());
        RequestEntity requestEntity = RequestEntity.fromJson(getInputData().getString(KEY_REQUEST));
        HttpURLConnection urlConnection = null;
        // Both stay at their failure values unless a 2xx status is read; an IOException before
        // getResponseCode leaves responseCode at this initial value, which is still reported in
        // the output.
        boolean isFailed = true;
        int responseCode = 410;
        InputStream is = null;
        String json = null;
        try {
            urlConnection = openUri(getUriWithQueries(requestEntity.getUrl(), requestEntity));
            urlConnection.setRequestMethod(requestEntity.getMethod());
            Map<String, String> headers = requestEntity.getHeaders();
            if (headers != null) {
                Set<String> keys = headers.keySet();
                for (String key : keys) {
                    String value = headers.get(key);
                    // Null keys are skipped, while a null value is still passed as the property.
                    if (key != null) {
                        urlConnection.setRequestProperty(key, value);
                    }
                }
            }
            if (requestEntity.getBody() != null) {
                urlConnection.setDoOutput(true);
                // Byte count in the same default charset the writer below uses
                urlConnection.setRequestProperty("Content-Length", String.valueOf(requestEntity.getBody().getBytes().length));
            }
            if (requestEntity.getBody() != null) {
                OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
                out.write(requestEntity.getBody());
                out.flush();
            }
            // openUri turns redirects off, so a 3xx status comes back here and goes down the
            // failure branch.
            responseCode = urlConnection.getResponseCode();
            Log.i(TAG, responseCode + " <--- " + urlConnection.getURL());
            if (responseCode >= 200 && responseCode < 300) {
                is = urlConnection.getInputStream(); // Success
                isFailed = false;
            } else {
                is = urlConnection.getErrorStream(); // Failure
            }
            // Reads whichever stream was picked; for a 404 with a body, json holds the error body
            // and isFailed stays true.
            json = Utils.readInputStream(is);
        } catch (IOException e) {
            Log.e(TAG, "IOException", e);
        } finally {
            Utils.closeQuietly(is);
        }
        // Called after an IOException too, with success false and json still null when the read
        // never finished.
        store.process(!isFailed, json);
        Data outputData = new Data.Builder().putInt(KEY_RESPONSE_CODE, responseCode).build();
        // Non-2xx statuses and I/O errors both end as failure, and the code is in the output data
        // either way.
        return isFailed ? Result.failure(outputData) : Result.success(outputData);
    }

    /**
     * Appends form-encoded queries, adding "?" only when the base has none; an existing query gets
     * an "&" separator, and null queries append nothing.
     */
    private Uri getUriWithQueries(String baseUri, RequestEntity requestEntity) {
        StringBuilder exUrl = new StringBuilder(baseUri);
        Map<String, String> queries = requestEntity.getQueries();
        final String exQueries;
        if (queries != null) {
            exQueries = Utils.formUrlEncode(queries);
        } else {
            exQueries = null;
        }
        if (exQueries != null && baseUri.contains(QUESTION_MARK)) {
            exUrl.append('&').append(exQueries);
        } else if (exQueries != null) {
            exUrl.append(QUESTION_MARK).append(exQueries);
        }
        return Uri.parse(exUrl.toString());
    }

    protected HttpURLConnection openUri(Uri uri) throws IOException {
        Preconditions.checkNotNull(uri, "url must not be null");
        // Only https URIs pass this check; the connection is then wrapped by Firebase Performance
        // for network monitoring, given the timeouts above, and set not to follow redirects.
        Preconditions.checkArgument(HTTPS_SCHEME.equals(uri.getScheme()), "only https connections are permitted");
        HttpURLConnection connection;
        URL url = new URL(uri.toString());
        URLConnection urlConnection = url.openConnection();
        connection = (HttpURLConnection)FirebasePerfUrlConnection.instrument(urlConnection);
        connection.setConnectTimeout(CONNECTION_TIMEOUT_MS);
        connection.setReadTimeout(READ_TIMEOUT_MS);
        connection.setInstanceFollowRedirects(false);
        return connection;
    }
}
