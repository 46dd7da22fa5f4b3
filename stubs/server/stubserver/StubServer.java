// Stand-in for the app's backend, which can't be had: a small working server (JDK com.sun.net.httpserver + Gson) on
// 127.0.0.1 that serves the endpoints the app calls under http://127.0.0.1:PORT/v5/ (the older tree's under
// v5/api/api_base/) from the state in State, seeded from stubs/server/seed.jsonl.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {

    /** One endpoint: answers a call with the JSON the app reads. */
    public interface Route {
        JsonElement handle(Call call) throws Exception;
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public final State state;
    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();

    /** Starts on the given port (0: an ephemeral one), on 127.0.0.1 only. */
    public StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        state = new State("http://127.0.0.1:" + http.getAddress().getPort() + "/",
                Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.jsonl")));
        state.reset();
        on("POST", "image/upload", this::upload);
        on("POST", "image/multi_upload", this::upload);
        // each part registers its endpoints here, one line each
        StartRoutes.register(this);
        ShopRoutes.register(this);
        HomeRoutes.register(this);
        DiyRoutes.register(this);
        ExpRoutes.register(this);
        MineRoutes.register(this);
        ActivityRoutes.register(this);
        AfterSaleRoutes.register(this);
        CouponRoutes.register(this);
        PointsRoutes.register(this);
        OlderRoutes.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    /** The app's base URL for this server (the value of the system property zhijiabest.api). */
    public String apiUrl() {
        return state.base + "v5/";
    }

    /** Registers an endpoint; path is relative to the base URL, e.g. "home/app_guide". */
    public void on(String verb, String path, Route route) {
        routes.put(verb + " " + path, route);
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/files/")) {
                State.Upload file;
                synchronized (state) {
                    file = state.files.get(path.substring("/files/".length()));
                }
                send(ex, file == null ? HttpURLConnection.HTTP_NOT_FOUND : HttpURLConnection.HTTP_OK, file == null ? "text/plain" : file.type(),
                        file == null ? new byte[0] : file.bytes());
                return;
            }
            String key = ex.getRequestMethod() + " " + path.replaceFirst("^/(v5/)?", "");
            Route route = routes.get(key);
            if (route == null) {
                System.out.println("[stubserver] no endpoint " + key);
                send(ex, HttpURLConnection.HTTP_NOT_FOUND, "text/plain", ("no endpoint " + key).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonElement answer;
            Call call = new Call(state, ex);
            synchronized (state) {
                answer = route.handle(call);
            }
            send(ex, HttpURLConnection.HTTP_OK, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, HttpURLConnection.HTTP_INTERNAL_ERROR, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            ex.getResponseBody().write(body);
        }
    }

    /**
     * image/upload (one file; its callers read errno == 0, or code == 0 for the after-sale one) and
     * image/multi_upload (several files, a list of urls): the files are stored and served under /files/.
     */
    private JsonElement upload(Call call) {
        if (call.user() == null) {
            return Call.needLogin();
        }
        if (call.uploads.isEmpty()) {
            JsonObject answer = Call.fail(1, "没有文件");
            answer.addProperty("errno", 1);
            answer.addProperty("errmsg", "没有文件");
            return answer;
        }
        JsonArray urls = new JsonArray();
        for (State.Upload upload : call.uploads) {
            JsonObject url = new JsonObject();
            url.addProperty("url", state.storeFile(upload));
            urls.add(url);
        }
        if (call.path.equals("image/multi_upload")) {
            return Call.ok(urls);
        }
        JsonObject answer = Call.ok(urls.get(0));
        answer.addProperty("errno", 0);
        answer.addProperty("errmsg", "");
        return answer;
    }

    /** Standalone start: port from the first argument, else 8080. */
    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("[stubserver] the app's base URL: " + server.apiUrl());
        Thread.currentThread().join();
    }
}
