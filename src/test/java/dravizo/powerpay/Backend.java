package dravizo.powerpay;

import java.lang.reflect.Field;

import backend.BackendServer;
import dravizo.powerpay.network.RetrofitClient;

/** The backend stand-in for the tests, on this machine, with the app pointed at it. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    /** Starts the server once and points Api.baseUrl at it; the app's client starts anew as in a new process. */
    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("powerpay.baseUrl", server.baseUrl());
        }
        Field instance = RetrofitClient.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        return server;
    }
}
