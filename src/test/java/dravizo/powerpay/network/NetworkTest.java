/*
 * Robolectric tests of the app's request model against a JDK HttpServer on a free local port. Each
 * route records the query, the cookie header and the body it received into seen, then answers with
 * a fixed content type and body. post and the other calls clear the results, start a request, and
 * pump the main looper until a callback fires. The tests cover how params and JSON travel, which
 * answers reach onFailed, the offline error, login cookies, a login racing another request, and
 * downloads.
 */
package dravizo.powerpay.network;

import static dravizo.powerpay.TestKit.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import dravizo.powerpay.TestKit;
import dravizo.powerpay.base.BaseModelImpl;
import dravizo.powerpay.base.IBaseModel;
import dravizo.powerpay.util.SpfUtils;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Keys are the path plus "?", " cookie" or " body"; the map is concurrent because handlers
     * write from the server's threads while the test thread reads.
     */
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private final IBaseModel model = new BaseModelImpl();
    private final Context context = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private String base;
    /**
     * Volatile so that values set by a callback are seen by the polling test thread, whichever
     * thread wrote them.
     */
    private volatile String success;
    private volatile String failure;
    /**
     * Set by every callback, so the download test can check that its result was delivered on the
     * main looper.
     */
    private volatile boolean onMainThread;

    private final ICallBack callBack = new ICallBack() {
        @Override
        public void onSuccess(String string) {
            success = string;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onFailed(String string) {
            failure = string;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    };

    /**
     * headers alternate name and value, so an odd count would throw at headers[i + 1];
     * String.valueOf records a missing query or cookie as the text "null".
     */
    private void route(String path, String contentType, byte[] body, String... headers) {
        server.createContext(path, (HttpExchange ex) -> {
            seen.put(path + "?", String.valueOf(ex.getRequestURI().getQuery()));
            seen.put(path + " cookie", String.valueOf(ex.getRequestHeaders().getFirst("cookie")));
            seen.put(path + " body", new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            for (int i = 0; i < headers.length; i += 2) {
                ex.getResponseHeaders().add(headers[i], headers[i + 1]);
            }
            ex.getResponseHeaders().set("Content-Type", contentType);
            // The declared length is the body's byte count, so the client reads exactly that many
            // bytes.
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private void route(String path, String json, String... headers) {
        route(path, "application/json", json.getBytes(StandardCharsets.UTF_8), headers);
    }

    @Before
    public void setUp() throws Exception {
        // Clears the cached HTTP clients so each test builds fresh ones for this test's
        // application.
        TestKit.newProcess();
        // Port 0 lets the system pick a free port; base is then built from the port actually
        // bound.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Both results are cleared first, so await cannot pass on the answer to an earlier request.
     */
    private void post(String path, Map<String, String> params) throws InterruptedException {
        success = null;
        failure = null;
        model.doPostData(context, base + path, params, callBack);
        await(() -> success != null || failure != null);
    }

    @Test
    public void requestCarriesItsParamsAndTheAnswerReachesOnSuccess() throws Exception {
        route("/echo", "{\"responseCode\":\"0000\"}");
        Map<String, String> params = new HashMap<>();
        params.put("name", "王五");
        post("/echo", params);
        assertEquals("{\"responseCode\":\"0000\"}", success);
        // getQuery returns the decoded query, so the Chinese value is compared as text; this shows
        // the params go in the URL query of the POST.
        assertEquals("name=王五", seen.get("/echo?"));
    }

    @Test
    public void jsonRequestCarriesItsJsonBody() throws Exception {
        route("/json", "{\"responseCode\":\"0000\"}");
        model.doGetJsonData(context, base + "/json", new JSONObject().put("orderId", "1001"), callBack);
        await(() -> success != null || failure != null);
        assertEquals("{\"responseCode\":\"0000\"}", success);
        // The request body must be exactly the JSONObject's string form.
        assertEquals("{\"orderId\":\"1001\"}", seen.get("/json body"));
    }

    @Test
    public void code10012AndNonJsonAnswersGoToOnFailed() throws Exception {
        route("/expired", "{\"code\":10012,\"msg\":\"expired\"}");
        route("/fine", "{\"code\":0}");
        route("/text", "text/plain", "busy".getBytes(StandardCharsets.UTF_8));
        post("/expired", new HashMap<>());
        assertEquals("{\"code\":10012,\"msg\":\"expired\"}", failure);
        post("/fine", new HashMap<>());
        assertEquals("{\"code\":0}", success);
        post("/text", new HashMap<>());
        assertEquals("busy", failure);
    }

    @Test
    public void withoutNetworkTheFailureIsTheConnectionError() throws Exception {
        route("/echo", "{}");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the model reports its connection-error text instead of any
        // server answer.
        shadowOf(cm).setActiveNetworkInfo(null);
        post("/echo", new HashMap<>());
        assertEquals("网络连接异常", failure);
    }

    @Test
    public void loginStoresTheCookieAndLaterRequestsSendIt() throws Exception {
        route("/aisle/login", "{}", "Set-Cookie", "sid=abc123; Path=/");
        route("/echo", "{}");
        success = null;
        model.doLogin(context, base + "/aisle/login", new HashMap<>(), callBack);
        await(() -> success != null);
        // The stored cookie is the Set-Cookie value followed by a semicolon, here "sid=abc123;
        // Path=/" becoming "sid=abc123; Path=/;".
        assertEquals("sid=abc123; Path=/;", SpfUtils.get(context, "cookie", ""));

        post("/echo", new HashMap<>());
        // Later requests send the stored text unchanged as their cookie header.
        assertEquals("sid=abc123; Path=/;", seen.get("/echo cookie"));
    }

    @Test
    public void loginKeepsItsCookieWhenAnotherRequestStartsAtOnce() throws Exception {
        route("/aisle/login", "{}", "Set-Cookie", "sid=abc123; Path=/");
        route("/echo", "{}");
        // the io thread starts neither request until both have taken their client
        List<Runnable> held = new CopyOnWriteArrayList<>();
        // Each task queued on the io scheduler is captured into held instead of being run, so both
        // calls below are subscribed before either reaches the network.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(held::add));
        try {
            model.doLogin(context, base + "/aisle/login", new HashMap<>(), callBack);
            model.doPostData(context, base + "/echo", new HashMap<>(), callBack);
        } finally {
            // Reset in finally so the hook cannot leak into later tests, even if a call throws.
            RxJavaHooks.reset();
        }
        // Each captured task gets its own thread, so the login and the echo request run at the
        // same time.
        new ArrayList<>(held).forEach(request -> new Thread(request).start());
        // Waits until the echo request has reached the server and a cookie has been stored; the
        // assertion then shows the concurrent request left the login's cookie in place.
        await(() -> seen.containsKey("/echo?") && !"".equals(SpfUtils.get(context, "cookie", "")));
        assertEquals("sid=abc123; Path=/;", SpfUtils.get(context, "cookie", ""));
    }

    @Test
    public void dowloadWritesTheBodyToTheFile() throws Exception {
        // The bytes include 0 and one above 127, so the file is checked byte for byte rather than
        // as text.
        byte[] bytes = {0, 1, 2, (byte) 250, 42};
        route("/file.bin", "application/octet-stream", bytes);
        File file = new File(context.getCacheDir(), "file.bin");
        model.dowload(context, base + "/file.bin", file.getPath(), callBack);
        await(() -> success != null || failure != null);
        // A successful download reports "1" through onSuccess, and below a 404 reports "2" through
        // onFailed, both on the main looper.
        assertEquals("1", success);
        assertTrue(onMainThread);
        assertArrayEquals(bytes, Files.readAllBytes(file.toPath()));

        success = null;
        server.createContext("/missing", ex -> {
            // A length of -1 sends the 404 with no body.
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        model.dowload(context, base + "/missing", file.getPath(), callBack);
        await(() -> success != null || failure != null);
        assertEquals("2", failure);
        assertTrue(onMainThread);
    }
}
