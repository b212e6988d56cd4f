/*
 * Package-private helpers that read a stream to text, close without throwing, and encode a map as
 * a form body.
 */
package com.pelvivio.urlconnection;

import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

final class Utils {
    private Utils() {}

    /**
     * The whole stream as UTF-8 text; null for a null stream.
     */
    static String readInputStream(InputStream is) throws IOException {
        if (is == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Copies in chunks of up to 4096 bytes until read returns -1. The stream is left open for
        // the caller to close.
        while ((read = is.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        // Decoding once at the end keeps a multi-byte character that is split across two chunks
        // intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
            // nothing more to do
        }
    }

    /**
     * key=value pairs joined by "&", each part URL-encoded.
     */
    static String formUrlEncode(Map<String, String> params) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // '&' goes only between pairs, in the map's iteration order: {a=1, b=x y} gives
            // a=1&b=x%20y, and an empty map gives an empty string.
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(Uri.encode(entry.getKey())).append('=').append(Uri.encode(entry.getValue()));
        }
        return sb.toString();
    }
}
