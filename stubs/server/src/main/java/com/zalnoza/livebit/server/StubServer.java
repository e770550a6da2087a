// Stand-in for the app's own server (which can't be had): one local HTTP server that answers the
// app's three API stacks from in-memory state, takes uploads (form multipart and OSS putObject),
// serves the stored files and pushes the room events over the room WebSocket.
package com.zalnoza.livebit.server;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start with {@link #start()}: it listens on 127.0.0.1 on a free port, returns the base URL and sets
 * the system properties api.baseUrl (read by Api.BaseUrl and so by AppConfig and AppModule),
 * ws.baseUrl and oss.endpoint to this server.
 */
public class StubServer extends Dispatcher {

    /** Thrown by a handler: the reply is {code, msg} with no data. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(String msg) {
            this(0, msg);
        }

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    interface Handler {
        Object handle(Call c);
    }

    /** One uploaded part of a multipart body. */
    static class Part {
        String name, fileName;
        byte[] data;
    }

    /** One API request: its parameters, JSON body, files and caller. */
    class Call {
        final RecordedRequest request;
        final Map<String, List<String>> params = new LinkedHashMap<>();
        final List<Part> parts = new ArrayList<>();
        JsonObject json = new JsonObject();

        Call(RecordedRequest request) {
            this.request = request;
            HttpUrl url = request.getRequestUrl();
            for (String name : url.queryParameterNames()) {
                params.put(name, new ArrayList<>(url.queryParameterValues(name)));
            }
            String type = request.getHeader("Content-Type");
            byte[] body = request.getBody().readByteArray();
            if (type == null || body.length == 0) {
                return;
            }
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        add(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            } else if (type.startsWith("application/json")) {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    json = e.getAsJsonObject();
                    for (Map.Entry<String, JsonElement> en : json.entrySet()) {
                        if (en.getValue().isJsonPrimitive()) {
                            add(en.getKey(), en.getValue().getAsString());
                        }
                    }
                }
            } else if (type.startsWith("multipart/")) {
                parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), body);
            }
        }

        private void add(String name, String value) {
            params.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }

        private void parseMultipart(String boundary, byte[] body) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, sep, 0);
            while (pos >= 0) {
                int start = pos + sep.length + 2;          // past the boundary and its CRLF
                int next = indexOf(body, sep, start);
                if (next < 0) {
                    break;
                }
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headEnd > 0 && headEnd < next) {
                    String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                    Part p = new Part();
                    p.name = attribute(head, "name");
                    p.fileName = attribute(head, "filename");
                    p.data = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                    if (p.fileName != null) {
                        parts.add(p);
                    } else if (p.name != null) {
                        add(p.name, new String(p.data, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        String str(String name) {
            List<String> v = params.get(name);
            if (v == null || v.isEmpty() || v.get(0).isEmpty()) {
                throw new Fail("缺少参数 " + name);
            }
            return v.get(0);
        }

        String str(String name, String fallback) {
            List<String> v = params.get(name);
            return v == null || v.isEmpty() ? fallback : v.get(0);
        }

        int num(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (NumberFormatException e) {
                throw new Fail("参数错误 " + name);
            }
        }

        int num(String name, int fallback) {
            String v = str(name, "");
            try {
                return v.trim().isEmpty() ? fallback : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        boolean has(String name) {
            return params.containsKey(name);
        }

        /** Every value of a repeated field, or the items of a JSON array text or a comma list. */
        List<String> list(String name) {
            List<String> out = new ArrayList<>();
            if (json.has(name) && json.get(name).isJsonArray()) {
                for (JsonElement e : json.getAsJsonArray(name)) {
                    out.add(e.getAsString());
                }
                return out;
            }
            for (String v : params.getOrDefault(name, new ArrayList<>())) {
                v = v.trim();
                if (v.startsWith("[")) {
                    for (JsonElement e : JsonParser.parseString(v).getAsJsonArray()) {
                        out.add(e.getAsString());
                    }
                } else if (!v.isEmpty()) {
                    out.addAll(Arrays.asList(v.split(",")));
                }
            }
            return out;
        }

        /** The caller from the ApiAuth header, or null. */
        Store.User user() {
            String token = request.getHeader("ApiAuth");
            Integer id = token == null ? null : store.tokens.get(token);
            Store.User u = id == null ? null : store.users.get(id);
            if (u != null) {
                u.activeAt = System.currentTimeMillis();
            }
            return u;
        }

        /** The caller; a request without a valid token is refused with code -14 (log in again). */
        Store.User me() {
            Store.User u = user();
            if (u == null) {
                throw new Fail(-14, "请先登录");
            }
            return u;
        }

        int page() {
            return Math.max(1, num("page", num("pageNum", 1)));
        }
    }

    private static StubServer instance;
    /** MockWebServer logs every request at INFO; held here so the quieter level stays set. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());

    final MockWebServer web = new MockWebServer();
    final Map<String, Handler> routes = new HashMap<>();
    final Map<Integer, List<WebSocket>> roomSockets = new HashMap<>();
    Store store;
    String baseUrl;

    /** Starts the server once per process and returns its base URL, e.g. "http://127.0.0.1:40123/". */
    public static synchronized String start() {
        if (instance == null) {
            LOG.setLevel(Level.WARNING);
            StubServer s = new StubServer();
            try {
                s.web.setDispatcher(s);
                s.web.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            s.baseUrl = "http://127.0.0.1:" + s.web.getPort() + "/";
            s.seed();
            instance = s;
        }
        // set on each call: a test run in another Robolectric sandbox (another graphics mode) has its
        // own server, and the properties are the JVM's
        System.setProperty("api.baseUrl", instance.baseUrl);
        System.setProperty("ws.baseUrl", "ws://127.0.0.1:" + instance.web.getPort() + "/");
        System.setProperty("oss.endpoint", "http://127.0.0.1:" + instance.web.getPort());
        return instance.baseUrl;
    }

    /** The seed data again, so each test starts from the same state whatever ran before it. */
    public static synchronized void reset() {
        get().seed();
    }

    private void seed() {
        store = new Store(baseUrl + "files/");
        new AppApi(this).register();
        new JavaApi(this).register();
        imProfiles();
    }

    /**
     * The seed users' IM profiles, nickname and avatar, set as their registration set them (IM login, setSelfInfo).
     * The IM stand-in lives in the app's process: main() alone has no main looper and no IM.
     */
    private void imProfiles() {
        if (Looper.getMainLooper() == null) {
            return;
        }
        V2TIMCallback none = new V2TIMCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String desc) {
            }
        };
        V2TIMManager im = V2TIMManager.getInstance();
        for (Store.User u : store.users.values()) {
            V2TIMUserFullInfo info = new V2TIMUserFullInfo();
            info.setNickname(u.name);
            info.setFaceUrl(u.avatar);
            im.login(String.valueOf(u.id), "usersig-" + u.id, none);
            im.setSelfInfo(info, none);
            im.logout(none);
        }
    }

    /** The running server (started if needed). */
    public static StubServer get() {
        start();
        return instance;
    }

    /** The verify code last sent to this phone, or null: what the user would read in the SMS. */
    public static String codeFor(String phone) {
        StubServer s = get();
        synchronized (s.store) {
            return s.store.codes.get(phone);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
        // MockWebServer queues a copy of each request for assertions; none are made, so drop it.
        web.takeRequest(0, TimeUnit.MILLISECONDS);
        String path = request.getRequestUrl().encodedPath();
        String method = request.getMethod();
        if (path.equals("/ws")) {
            return socket(request);
        }
        if ("PUT".equals(method)) {
            return ossPut(request, path);
        }
        if ("GET".equals(method) && !path.startsWith("/api/")) {
            // /files/<name>, or an OSS object at /<bucket>/<key>
            byte[] data;
            synchronized (store) {
                data = store.files.get(decode(path.substring(path.lastIndexOf('/') + 1)));
            }
            if (data == null) {
                return new MockResponse().setResponseCode(404);
            }
            return new MockResponse().setHeader("Content-Type", contentType(path)).setBody(new Buffer().write(data));
        }
        Handler h = path.startsWith("/api/") ? routes.get(path.substring(5)) : null;
        if (h == null) {
            return new MockResponse().setResponseCode(404).setBody("no such call: " + path);
        }
        JsonObject reply = new JsonObject();
        try {
            Call call = new Call(request);
            Object data;
            synchronized (store) {
                data = h.handle(call);
            }
            reply.addProperty("code", 1);
            reply.addProperty("msg", "成功");
            if (data != null) {
                reply.add("data", data instanceof JsonElement ? (JsonElement) data : Store.GSON.toJsonTree(data));
            }
        } catch (Fail f) {
            reply.addProperty("code", f.code);
            reply.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply.addProperty("code", 0);
            reply.addProperty("msg", "服务器错误");
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(reply.toString());
    }

    // ---- room socket ----

    private MockResponse socket(RecordedRequest request) {
        String uid = request.getRequestUrl().queryParameter("uid");
        final int roomId;
        try {
            roomId = Integer.parseInt(uid);
        } catch (NumberFormatException e) {
            return new MockResponse().setResponseCode(400);
        }
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (roomSockets) {
                    roomSockets.computeIfAbsent(roomId, k -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                drop(webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                drop(webSocket);
            }

            private void drop(WebSocket webSocket) {
                synchronized (roomSockets) {
                    List<WebSocket> list = roomSockets.get(roomId);
                    if (list != null) {
                        list.remove(webSocket);
                    }
                }
            }
        });
    }

    /** Sends {type, msg} to every socket open on the room. */
    void push(int roomId, String type, JsonElement msg) {
        String text = Store.obj("type", type, "msg", msg).toString();
        synchronized (roomSockets) {
            for (WebSocket ws : roomSockets.getOrDefault(roomId, new ArrayList<>())) {
                ws.send(text);
            }
        }
    }

    // ---- files ----

    /** The OSS putObject of the Aliyun client: path style /bucket/key for an IP endpoint, /key otherwise. */
    private MockResponse ossPut(RecordedRequest request, String path) {
        String auth = request.getHeader("Authorization");
        String keyId = auth != null && auth.startsWith("OSS ") && auth.contains(":")
                ? auth.substring(4, auth.lastIndexOf(':')) : "";
        String key = decode(path.substring(path.lastIndexOf('/') + 1));
        byte[] data = request.getBody().readByteArray();
        String requestId = Store.random(12).toUpperCase();
        synchronized (store) {
            String token = store.ossKeys.get(keyId);
            // An STS client sends the security token; a plain key/secret client sends none.
            String sent = request.getHeader("x-oss-security-token");
            if (token == null || (sent != null && !sent.equals(token)) || key.isEmpty()) {
                return new MockResponse().setResponseCode(403).setHeader("Content-Type", "application/xml")
                        .setHeader("x-oss-request-id", requestId)
                        .setBody("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>AccessDenied</Code>"
                                + "<Message>The security token you provided is invalid.</Message><RequestId>"
                                + requestId + "</RequestId><HostId>127.0.0.1</HostId></Error>");
            }
            store.files.put(key, data);
        }
        return new MockResponse().setHeader("ETag", "\"" + md5(data) + "\"").setHeader("x-oss-request-id", requestId);
    }

    /** Keeps an uploaded file under a fresh name and returns its URL. */
    String saveFile(Part part) {
        String name = part.fileName == null ? "" : part.fileName.replaceAll("[^A-Za-z0-9._-]", "");
        name = store.nextId() + "_" + (name.isEmpty() ? "file" : name);
        store.files.put(name, part.data);
        return store.fileBase + name;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                s.append(String.format("%02X", b));
            }
            return s.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".png")) {
            return "image/png";
        }
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (p.endsWith(".mp4")) {
            return "video/mp4";
        }
        return "application/octet-stream";
    }

    private static String attribute(String head, String name) {
        String key = name + "=\"";
        int i = head.indexOf("; " + key);
        if (i < 0) {
            return null;
        }
        i += key.length() + 2;
        return head.substring(i, head.indexOf('"', i));
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (data[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
