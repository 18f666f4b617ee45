package com.pelvenia.lib.network;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Logs each request and its response. Bodies are read from copies (a buffer for the request,
 * peekBody for the response), so the caller still gets the whole body; only text bodies are
 * printed, JSON formatted by CharacterHandler.
 */
public class RequestIntercept implements Interceptor {
    private static final String TAG = "Request";
    // A longer response body is printed only up to this many bytes.
    private static final long MAX_LOG_BYTES = 1024 * 1024;

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Timber.tag(TAG).d("--> %s %s\n%s%s", request.method(), request.url(), request.headers(), requestBody(request));

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Timber.tag(TAG).e(e, "<-- HTTP FAILED %s", request.url());
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String text = "";
        if (body != null && isText(body.contentType())) {
            text = CharacterHandler.jsonFormat(response.peekBody(MAX_LOG_BYTES).string());
        }
        Timber.tag(TAG).d("<-- %d %s %s (%dms)\n%s", response.code(), response.message(), response.request().url(), tookMs, text);
        return response;
    }

    private String requestBody(Request request) throws IOException {
        RequestBody body = request.body();
        // A one-shot body can be written only once, and that write belongs to the request.
        if (body == null || body.isOneShot() || !isText(body.contentType())) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return CharacterHandler.jsonFormat(buffer.readUtf8());
    }

    // Multipart uploads and images are left out of the log.
    private boolean isText(MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        String type = contentType.type();
        String subtype = contentType.subtype();
        return "text".equals(type) || subtype.contains("json") || subtype.contains("xml")
                || subtype.equals("x-www-form-urlencoded");
    }
}
