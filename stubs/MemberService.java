/*
 * Stand-in for the app's web service, which can't be had here. Run it with
 * `java stubs/MemberService.java <port> <folder>`.
 * POST /createMember takes the registration form (application/x-www-form-urlencoded), stores the
 * member as one line of <folder>/members.txt and answers {"Systme Msg":"Done"}; a missing
 * parameter or an email already stored stores nothing and gets another message.
 * GET /<path> serves the file <folder>/<path> (the article images). Each request is logged to stdout.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import java.util.Map;

public class MemberService {

    static final String[] FIELDS = {"mobileflag", "fullName", "passWord", "birthday", "email", "gender",
            "mobile", "weight", "length", "wakeText", "bedTimeText", "loveFood", "NoLoveFood"};

    static Path folder;

    public static void main(String[] args) throws IOException {
        folder = Paths.get(args[1]);
        Files.createDirectories(folder);
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
        server.createContext("/", MemberService::handle);
        server.start();
        System.out.println("listening on " + args[0]);
    }

    static void handle(HttpExchange exchange) throws IOException {
        System.out.println(exchange.getRequestMethod() + " " + exchange.getRequestURI());
        try {
            if (exchange.getRequestMethod().equals("POST") && exchange.getRequestURI().getPath().equals("/createMember")) {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                answer(exchange, 200, createMember(parse(body)).getBytes(StandardCharsets.UTF_8));
            } else {
                Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1));
                if (exchange.getRequestMethod().equals("GET") && Files.isRegularFile(file)) {
                    answer(exchange, 200, Files.readAllBytes(file));
                } else {
                    answer(exchange, 404, "{\"Systme Msg\":\"Not found\"}".getBytes(StandardCharsets.UTF_8));
                }
            }
        } finally {
            exchange.close();
        }
    }

    static synchronized String createMember(Map<String, String> form) throws IOException {
        StringBuilder line = new StringBuilder();
        for (String field : FIELDS) {
            String value = form.get(field);
            if (value == null || value.isEmpty()) {
                return "{\"Systme Msg\":\"Missing " + field + "\"}";
            }
            line.append(line.length() == 0 ? "" : "&").append(field).append('=')
                    .append(URLEncoder.encode(value, StandardCharsets.UTF_8));
        }
        Path members = folder.resolve("members.txt");
        if (Files.exists(members)) {
            for (String stored : Files.readAllLines(members, StandardCharsets.UTF_8)) {
                if (form.get("email").equalsIgnoreCase(parse(stored).get("email"))) {
                    return "{\"Systme Msg\":\"Email already registered\"}";
                }
            }
        }
        Files.write(members, (line + "\n").getBytes(StandardCharsets.UTF_8),
                StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        return "{\"Systme Msg\":\"Done\"}";
    }

    static Map<String, String> parse(String form) {
        Map<String, String> values = new HashMap<>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                values.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    static void answer(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
