/*
 * Stand-in for the venue's servers, which cannot be had here (not the real ones): the cloud place lookup and app
 * info (service.example and the other fixed https hosts of the models), the place's agent (login, the REST paths
 * under /login, /v1, /v2, /client, /api, and /v1/doRemoteSqlCommand, whose stored procedures are answered from kept
 * rows instead of the venue's database), the payment gateway (a billing stand-in: orders are made, never paid) and
 * the TCP push/chat server (ChatRelay). Built on the JDK's own HTTP server. The app is pointed at it by the system
 * property jtyh.server=http://HOST:PORT (net/ServerSettingInterceptor); the chat relay listens on PORT + 1.
 *
 * Run it: java -cp target/test-classes:GSON_JAR server.VenueServer [--port N] [data file or directory ...]
 * Without data arguments it loads stubs/server/data/.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The HTTP side of the stand-in, its start and stop. */
public class VenueServer {
    /** The default data, relative to the project's directory. */
    public static final File DEFAULT_DATA = new File("stubs/server/data");

    private final HttpServer http;
    private final ChatRelay relay;
    private final ExecutorService workers = Executors.newCachedThreadPool();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Venue venue;

    private VenueServer(int port, List<File> data) throws IOException {
        HttpServer bound = null;
        ChatRelay relayBound = null;
        // the relay listens on the HTTP port + 1: look for such a pair of free ports
        for (int tries = 0; relayBound == null; tries++) {
            bound = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            try {
                relayBound = new ChatRelay(bound.getAddress().getPort() + 1);
            } catch (IOException busy) {
                bound.stop(0);
                if (port != 0 || tries > 20) {
                    throw busy;
                }
            }
        }
        http = bound;
        relay = relayBound;
        venue = new Venue(baseUrl(), data.isEmpty() ? Arrays.asList(DEFAULT_DATA) : data);
        relay.venue = venue;
        http.createContext("/", this::handle);
        http.setExecutor(workers);
        http.start();
        relay.start();
    }

    /** Starts on free ports of this machine with the given data files or directories (the default data if none). */
    public static VenueServer start(File... data) throws IOException {
        return new VenueServer(0, Arrays.asList(data));
    }

    /** The address to give the app as jtyh.server, e.g. http://127.0.0.1:40123. */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** The live rows of a table, for a test to look at what a write left there (or to change one itself). */
    public List<Map<String, Object>> rows(String table) {
        return venue.tables.computeIfAbsent(table, k -> new ArrayList<>());
    }

    /** The chat relay's port: the HTTP port + 1. */
    public int relayPort() {
        return relay.port();
    }

    public void stop() {
        http.stop(0);
        relay.stop();
        workers.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = 0;
        List<File> data = new ArrayList<>();
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port")) {
                port = Integer.parseInt(args[++i]);
            } else {
                data.add(new File(args[i]));
            }
        }
        VenueServer server = new VenueServer(port, data);
        System.out.println("jtyh.server=" + server.baseUrl() + " (chat relay on port " + server.relayPort() + ")");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/files/") && files.containsKey(path)) {
                send(exchange, 200, files.get(path), "application/octet-stream");
                return;
            }
            File shipped = new File(DEFAULT_DATA, path.substring(1));
            if (path.startsWith("/files/") && !path.contains("..") && shipped.isFile()) {
                send(exchange, 200, java.nio.file.Files.readAllBytes(shipped.toPath()), "application/octet-stream");
                return;
            }
            Map<String, String> params = new LinkedHashMap<>();
            decodeForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            if (type.startsWith("multipart/form-data")) {
                decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), params);
            } else {
                decodeForm(new String(body, StandardCharsets.UTF_8), params);
            }
            Object answer = path.equals(venue.settings.get("sqlPath"))
                    ? venue.procedure(params.get("CommandStr"), params) : venue.route(path, params);
            if (answer == null) {
                System.err.println("[venue] no answer for " + path + " " + params);
                send(exchange, 404, new byte[0], "text/plain");
                return;
            }
            send(exchange, 200, Venue.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void decodeForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Text parts become parameters; a file part is kept and its parameter is the URL it is served at. */
    private void decodeMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) {
                continue;
            }
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4, Math.max(headEnd + 4, part.length() - 2));
            String name = attribute(head, "name");
            String fileName = attribute(head, "filename");
            String value;
            if (fileName == null) {
                value = new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            } else {
                String url = "/files/" + venue.eval("$id", null) + "_" + fileName.replaceAll("[^\\w.]", "");
                files.put(url, content.getBytes(StandardCharsets.ISO_8859_1));
                value = baseUrl() + url;
            }
            into.merge(name, value, (a, b) -> a + "," + b);
        }
    }

    private static String attribute(String head, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
