package com.brivofen.kuka;

import com.brivofen.kuka.data.AppRepository;
import com.brivofen.kuka.data.source.http.RetrofitClient;
import com.brivofen.kuka.utils.SpUtil;

import server.BackendServer;

/**
 * The backend stand-in for tests: started once on a free port of this machine, with the app pointed at it.
 */
public class Backend {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "abc123456";
    private static BackendServer server;

    /**
     * Synchronized so concurrent callers start only one server and set the base URL once.
     */
    public static synchronized BackendServer get() {
        if (server == null) {
            // Port 0 lets the system pick a free port; the real one is read back for the URL.
            server = BackendServer.start(0);
            RetrofitClient.setBaseUrl("http://127.0.0.1:" + server.getPort() + "/");
        }
        return server;
    }

    /** Runs the steps with the app pointed at a port where nothing answers, then points it back. */
    public static void down(Runnable steps) {
        String url = RetrofitClient.getBaseUrl();
        // Port 1 on this machine has no listener, so every request fails fast.
        RetrofitClient.setBaseUrl("http://127.0.0.1:1/");
        try {
            steps.run();
        } finally {
            RetrofitClient.setBaseUrl(url);
        }
    }

    /** Signs the seeded user in and stores the token as the login screen does; returns the token. */
    public static String login() {
        get();
        // blockingFirst waits for the answer; a failed login throws here instead of returning a
        // token.
        String token = AppRepository.getInstance().login(PHONE, PASSWORD, "imei").blockingFirst().getData().getToken();
        SpUtil.writeString("token", token);
        return token;
    }
}
