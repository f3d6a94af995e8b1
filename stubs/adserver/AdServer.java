/*
 * Stand-in for the ad-config server that the splash calls, which can't be had here. It runs on the
 * JDK's own HTTPS server, on port 443 of the address that the hosts file beside it gives
 * adserver.example, with the key that the build makes and the JVM's javax.net.ssl.keyStore names;
 * the tests and the start bring it up themselves. No part of the app.
 */
package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdServer {

    /** The config shipped beside this file: entries keyed by package name. */
    public static final File DEFAULT_CONFIG = new File("stubs/adserver/config.json");

    private final File folder;
    private final JSONObject config;
    private final Map<String, Integer> impressions = new HashMap<>();
    private final HttpsServer server;

    public AdServer(File configFile) throws IOException, JSONException, NoSuchAlgorithmException {
        folder = configFile.getAbsoluteFile().getParentFile();
        config = new JSONObject(new String(Files.readAllBytes(configFile.toPath()), StandardCharsets.UTF_8));
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("adserver.example"), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        server.createContext("/adservice/get_Montessa.php", exchange -> {
            JSONObject entry = config.optJSONObject(packageName(exchange));
            reply(exchange, entry == null ? "{\"success\":0}" : "{\"success\":1,\"data\":[" + entry + "]}");
        });
        server.createContext("/localadservice/updateimpression.php", exchange -> {
            String packageName = packageName(exchange);
            boolean known = config.has(packageName);
            if (known) {
                synchronized (impressions) {
                    impressions.merge(packageName, 1, Integer::sum);
                }
            }
            reply(exchange, "{\"success\":" + (known ? 1 : 0) + "}");
        });
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            send(exchange, file.isFile() ? 200 : 404, body);
        });
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** How many impressions updateimpression.php has counted for the package. */
    public int impressions(String packageName) {
        synchronized (impressions) {
            return impressions.getOrDefault(packageName, 0);
        }
    }

    /** The form field packagename of a POST body. */
    private static String packageName(HttpExchange exchange) throws IOException {
        byte[] body = exchange.getRequestBody().readAllBytes();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            String[] field = pair.split("=", 2);
            if (field.length == 2 && URLDecoder.decode(field[0], "UTF-8").equals("packagename")) {
                return URLDecoder.decode(field[1], "UTF-8");
            }
        }
        return "";
    }

    private static void reply(HttpExchange exchange, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        send(exchange, 200, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
