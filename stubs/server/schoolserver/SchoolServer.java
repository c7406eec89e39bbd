/*
 * Stand-in for the school's server (the real one cannot be had): a small HTTP server on this
 * machine that answers the paths the app calls, computing each reply from the school's data in
 * school-data.json and keeping what the app adds or changes in memory. It checks no auth_token
 * (the salts in the app are placeholders) and sends no SMS: OTP codes are logged.
 */
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SchoolServer {

    /** A reply computed from a request. */
    public interface Route {
        JsonElement handle(Req req);
    }

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    final Data data;
    /** Requests being answered now, and when the last one was answered. */
    private final java.util.concurrent.atomic.AtomicInteger busy = new java.util.concurrent.atomic.AtomicInteger();
    private volatile long lastAnswered;

    private SchoolServer(int port) throws IOException {
        data = new Data();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/", this::serve);
        new CommonRoutes(this).register();
        new SharedRoutes(this).register();
        new OnlineRoutes(this).register();
        new StaffRoutes(this).register();
        new ManagementRoutes(this).register();
        new ManagementRecordsRoutes(this).register();
        new StudentRoutes(this).register();
        new StudentMoreRoutes(this).register();
        new LibraryRoutes(this).register();
    }

    /** Starts a server on the port, with a fresh copy of the school's data. */
    public static SchoolServer start(int port) {
        try {
            SchoolServer s = new SchoolServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot listen on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** Forgets what the app changed: the school's data as the file has it. */
    public void reset() {
        data.load();
    }

    /** True when no request is being answered and none was for the given time. */
    public boolean quietFor(long millis) {
        return busy.get() == 0 && System.currentTimeMillis() - lastAnswered > millis;
    }

    /** The OTP last sent to this mobile number (the server's log of it), or null. */
    public String otpSentTo(String mobile) {
        return data.otps.get(mobile);
    }

    void on(String path, Route route) {
        if (routes.put(path, route) != null) {
            throw new IllegalStateException("two routes for " + path);
        }
    }

    /** A file path of the data as the whole URL the app loads it from, on this server's port. */
    String url(String path) {
        return path.isEmpty() || path.startsWith("http") ? path : "http://localhost:" + http.getAddress().getPort() + "/" + path;
    }

    /** The rows of one list of the school's data as the server now holds them. */
    public com.google.gson.JsonArray rows(String list) {
        return data.list(list);
    }

    private void serve(HttpExchange ex) throws IOException {
        busy.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswered = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            Route route = routes.get(path);
            if (route != null) {
                Req req = Req.read(ex, path);
                out = new Gson().toJson(route.handle(req)).getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("(?i).*\\.(png|jpe?g|gif)$")) {
                out = data.image(path);
                type = "image/png";
            } else {
                status = 404;
                System.out.println("[school server] no route for " + path);
                out = new Gson().toJson(Replies.fail("Unknown path " + path)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = new Gson().toJson(Replies.fail("Server error: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the server on the given port (default 8089) until stopped. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        start(port);
        System.out.println("school server on http://localhost:" + port + "/");
    }
}
