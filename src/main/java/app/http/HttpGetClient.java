/*
 * Performs one HTTPS GET and returns its status code and body as an HttpResponse. The constructor
 * stores the base URL and query map and starts an empty header map that callers fill before
 * execute. execute builds the final URL with appendQuery, applies the headers and reads the whole
 * body as UTF-8 text. In its finally block it closes the stream and disconnects, whether the
 * request succeeded or failed.
 */
package app.http;

import android.util.Log;

import androidx.activity.p_2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import network.HttpResponse;

public final class HttpGetClient {
    public final Map<String, String> queryParams;

    public final String url;

    /**
     * Raw map whose entries execute casts to String pairs, so a non-String key or value fails with
     * ClassCastException when the headers are applied.
     */
    public final HashMap headers;

    public HttpGetClient(String url, HashMap params) {
        this.url = url;
        this.queryParams = params;
        this.headers = new HashMap();
    }

    public final HttpResponse execute() throws IOException {
        HttpsURLConnection connection = null;
        InputStream input = null;
        String body = null;

        try {
            String requestUrl = appendQuery(this.url, this.queryParams);
            Log.isLoggable("FirebaseCrashlytics", 2);
            // The cast requires the URL to open an HTTPS connection; a plain http URL yields a
            // connection of another type and the cast throws.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) headers.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                connection.addRequestProperty(key, value);
            }

            connection.connect();

            int statusCode = connection.getResponseCode();
            // For error statuses HttpURLConnection throws IOException here instead of returning a
            // stream, so such responses surface as exceptions, not as an HttpResponse.
            input = connection.getInputStream();
            if (input != null) {
                String encoding = "UTF-8";
                BufferedReader reader = new BufferedReader(new InputStreamReader(input, encoding));
                char[] buffer = new char[8192];
                StringBuilder builder = new StringBuilder();
                int read;
                while ((read = reader.read(buffer)) != -1) {
                    builder.append(buffer, 0, read);
                }

                body = builder.toString();
            }

            return new HttpResponse(statusCode, body);
        } finally {
            if (input != null) {
                input.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Joins entries in the map's iteration order as key=value pairs separated by &, with no URL
     * encoding; null values become empty, so {a=1, b=null} gives a=1&b=. An empty map returns
     * baseUrl unchanged, and a null map throws NullPointerException.
     */
    public static String appendQuery(String baseUrl, Map<String, String> params) {
        StringBuilder queryBuilder = new StringBuilder();

        Iterator<Map.Entry<String, String>> iterator = params.entrySet().iterator();
        if (!iterator.hasNext()) {
            return baseUrl;
        }
        Map.Entry<String, String> firstEntry = iterator.next();
        String key = firstEntry.getKey();
        String value = firstEntry.getValue();
        if (value == null) {
            value = "";
        }
        String firstParam = key + "=" + value;
        queryBuilder.append(firstParam);

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            key = entry.getKey();
            value = entry.getValue();
            if (value == null) {
                value = "";
            }
            String param = "&" + key + "=" + value;
            queryBuilder.append(param);
        }

        String queryString = queryBuilder.toString();

        if (queryString.isEmpty()) {
            return baseUrl;
        }

        String separator;
        if (baseUrl.contains("?")) {
            if (!baseUrl.endsWith("&")) {
                separator = "&" + queryString;
                queryString = separator;
            }
            return p_2.h(baseUrl, queryString);
        } else {
            return baseUrl + "?" + queryString;
        }
    }
}
