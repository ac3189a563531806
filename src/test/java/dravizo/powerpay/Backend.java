package dravizo.powerpay;

import backend.BackendServer;

/** The backend stand-in for the tests, on this machine, with the app pointed at it. */
public final class Backend {
    private static BackendServer server;

    private Backend() {
    }

    /** Starts the server once and points Api.baseUrl at it; the app starts as a new process would. */
    public static synchronized BackendServer start() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("powerpay.baseUrl", server.baseUrl());
        }
        TestKit.newProcess();
        return server;
    }
}
