package com.alsaren.wt.server;

// Stands in for the app's backend: serves it on a free localhost port from in-memory state seeded
// from seed.json; set the system property wt.server to url() before the app starts.

import java.io.IOException;
import java.net.InetAddress;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.mockwebserver.MockWebServer;

public class StubServer {

    /** Held so that the level set on it (no line per request) is kept. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    private final MockWebServer server = new MockWebServer();
    private State state;

    private StubServer() throws IOException {
        LOG.setLevel(Level.WARNING);
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        reset();
    }

    /** Drops all state and starts again from seed.json, on the same port. */
    public void reset() {
        state = new State("http://127.0.0.1:" + server.getPort() + "/");
        Router router = new Router(state);
        AppRoutes.register(router, state);
        AccountRoutes.register(router, state);
        HomeRoutes.register(router, state);
        MessageRoutes.register(router, state);
        VideoRoutes.register(router, state);
        CourseRoutes.register(router, state);
        WatchRoutes.register(router, state);
        SalaryRoutes.register(router, state);
        CoinRoutes.register(router, state);
        WalletRoutes.register(router, state);
        ProfileRoutes.register(router, state);
        InviteRoutes.register(router, state);
        HelpRoutes.register(router, state);
        BytedanceRoutes.register(router, state);
        server.setDispatcher(router);
    }

    /** Starts a server with fresh state from seed.json. */
    public static StubServer start() throws IOException {
        return new StubServer();
    }

    /** Base URL with a trailing slash, e.g. http://127.0.0.1:PORT/ */
    public String url() {
        return state.base;
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** The SMS code last sent to the phone (null if none is pending). */
    public String lastCode(String phone) {
        synchronized (state) {
            return state.lastCode(phone);
        }
    }

    /** Moves the server's clock forward, e.g. to end a study session. */
    public void advance(long millis) {
        synchronized (state) {
            state.advance(millis);
        }
    }

    /** The server's state, for tests that look at or change users and seeded content. */
    public State state() {
        return state;
    }
}
