/*
 * Stand-in for the app's backend server (the paths under flbzpbase/, appbase/ and jobbase/ that the
 * app POSTs forms to, Content.BASEURL + "<context>/api/<group>/<name>"). A small working replacement
 * on 127.0.0.1 holding its data in memory; each run starts empty apart from the reference data in
 * stubs/backend/dict.json. Every answer is JSON {"returnCode": "00" on success else another code,
 * "msg": "...", "data": ...}; an unknown path answers returnCode "99", msg "unknown path".
 * The context (first path segment) is not told apart. Each request line is logged to System.out,
 * and so is each SMS code, which is kept instead of being sent.
 *
 * For the app's tests and start command:
 *   BackendServer.start(int port)  starts a server on 127.0.0.1 (port 0: any free port)
 *   baseUrl()                      "http://127.0.0.1:PORT/", the value for Content.BASEURL
 *   stop()                         stops it
 *   main(args)                     port from args[0] (default 8080); prints the base URL
 * Reading what the server holds (copies; later changes on the server do not touch them):
 *   lastCode(telphone)             the last SMS code made for the number, or null
 *   user(telphone)                 the account of the number (User: ids, apptype, isqzall, iszpall,
 *                                  token, passwordMatches(String)), or null
 *   users()                        every account, in registration order
 *   resume(qzuserid)               the seeker's resume as JSON in the app's MyResumBean data shape
 *                                  {userinfo, userwant[], hisedu[], hispro[], userwork[]}, or null
 *   file(filename)                 the bytes of an uploaded file, or null
 * Uploaded files are also served back at GET baseUrl() + "files/<filename>".
 *
 * Paths are answered by Handlers kept in one map from "group/name"; each *Api class registers its
 * group's paths (UserApi: user/*, DicApi: dic/*, QzUserinfoApi: qzuserinfo/*).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackendServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final HttpServer server;

    private BackendServer(int port) throws IOException {
        store = new Store(Dictionary.load());
        UserApi.register(handlers, store);
        DicApi.register(handlers, store);
        QzUserinfoApi.register(handlers, store);
        QzUserworkMineApi.register(handlers, store);
        ZpUserinfoApi.register(handlers, store);
        ZpUserworkApi.register(handlers, store);
        QzUserworkApi.register(handlers, store);
        SeekerViewApi.register(handlers, store);
        MessagesApi.register(handlers, store);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer backend = new BackendServer(port);
            backend.server.start();
            return backend;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the backend server on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println(backend.baseUrl());
    }

    public String lastCode(String telphone) {
        synchronized (store) {
            return store.codes.get(telphone);
        }
    }

    public User user(String telphone) {
        synchronized (store) {
            User user = store.users.get(telphone);
            return user == null ? null : user.copy();
        }
    }

    public List<User> users() {
        synchronized (store) {
            List<User> users = new ArrayList<>();
            for (User user : store.users.values()) {
                users.add(user.copy());
            }
            return users;
        }
    }

    public JsonObject resume(String qzuserid) {
        synchronized (store) {
            Resume resume = store.resumes.get(qzuserid);
            return resume == null ? null : resume.toJson();
        }
    }

    public byte[] file(String filename) {
        synchronized (store) {
            byte[] bytes = store.files.get(filename);
            return bytes == null ? null : bytes.clone();
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            URI uri = exchange.getRequestURI();
            System.out.println("[backend] " + exchange.getRequestMethod() + " " + uri);
            String[] segments = uri.getPath().replaceAll("^/+", "").split("/");
            if (segments.length == 2 && segments[0].equals("files")) {
                serveFile(exchange, segments[1]);
                return;
            }
            Request request = Request.read(uri.getRawQuery(),
                    exchange.getRequestHeaders().getFirst("Content-Type"), exchange.getRequestBody());
            JsonObject answer;
            // <context>/api/<group>/<name>; the context is not told apart.
            Handler handler = segments.length == 4 && segments[1].equals("api")
                    ? handlers.get(segments[2] + "/" + segments[3]) : null;
            if (handler == null) {
                answer = Answers.answer(Answers.UNKNOWN_PATH, "unknown path", null);
            } else {
                synchronized (store) {
                    try {
                        answer = handler.handle(request);
                    } catch (Request.BadRequestException e) {
                        answer = Answers.badRequest(e.getMessage());
                    }
                }
            }
            send(exchange, 200, "application/json;charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain;charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void serveFile(HttpExchange exchange, String filename) throws IOException {
        byte[] bytes = file(filename);
        if (bytes == null) {
            send(exchange, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = URLConnection.guessContentTypeFromName(filename);
        send(exchange, 200, type == null ? "application/octet-stream" : type, bytes);
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
