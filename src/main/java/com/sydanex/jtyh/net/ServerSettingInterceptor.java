package com.sydanex.jtyh.net;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one setting that points the app at a server of this machine: the system property jtyh.server, e.g.
 * -Djtyh.server=http://127.0.0.1:8080. When it is set, every request keeps its path and parameters but goes to
 * that scheme, host and port, whatever host the code names (the cloud hosts and the place's agent alike), and the
 * chat socket (ConnectionSocket) goes to that host on the port after it (8081 here). Unset, the code's own
 * addresses stay.
 */
public class ServerSettingInterceptor implements Interceptor {
    public static final String SETTING = "jtyh.server";

    /** The server named by the setting, or null when it is unset. */
    public static HttpUrl server() {
        String value = System.getProperty(SETTING);
        return value == null || value.trim().isEmpty() ? null : HttpUrl.parse(value.trim());
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = server();
        if (server == null) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
