/*
 * Stand-in for the app's cloud service: a small HTTP server on 127.0.0.1 that answers the paths the app's API
 * interfaces call (app.core.DeviceApi, DeviceApi2, cn.com.cynoro.sdk.common.SdkApiService and the paths passed to
 * them) in the BaseResponse shape {"code":0,"message":"success","data":...,"lid":...}, and keeps in memory what it
 * is sent (accounts, families, rooms, devices, scenes, shares), so that what one call stores the next one reads.
 *
 * Rules, taken from the words of the path (split at '/', '.', '-', '_' and camel case) and the fields of the
 * request (JSON body, form fields or query parameters, merged):
 * - kind: the first of share, scene (or automation), room, family, device (or firmware, gateway), instruction (a product's),
 *   product, country, account (user, login, register, logout, account, password), package (or panel: a panel's bundle)
 *   named anywhere in the path;
 * - verb: the first verb word, looking at the last segment first: del/delete/remove/unbind/clean/quit/leave/cancel
 *   remove; add/save/create/bind/generate/register add; update/modify/edit/set/reset/forget/report/write update;
 *   list/query/get/find/detail/info/read/search read; login and logout act on the account; a device path with no verb
 *   that names properties reads them (below). A path with no kind or no verb is unknown (code 404).
 * - a record is named by the fields "id" and "<kind>Id" (deviceId, familyId, roomId, sceneId, shareId). add merges
 *   the sent fields into the named record or else adds a new one (new id, "<kind>Id" and "userId" filled in when not
 *   sent); update merges them into the named record; remove drops the named records; both fail (code 1) when no
 *   record is named. read returns the records that match the named id and every sent plain, non-empty field that the
 *   record also has, as a list, or as the first one (or null) when the path says get/detail/info and not list. Store and
 *   read answer the record(s); a family comes with its rooms as "roomVoList". A package read whose path says "new"
 *   (a version check) answers the newest package of the sent "module" whose "versionName" is above the sent one
 *   (compared as numbers, dots left out), or null. HOME_DEVICES_PATH (the home page's devices) answers the matched
 *   devices (so the family's, or the room's when a roomId is sent) as {"deviceVoList", "deviceShareVoList" (empty: the
 *   stand-in keeps no record of what was shared to whom), "recommendScene" (false), "recommendSceneVos" (empty)}.
 * - device properties: the properties of each REPORT_PROPERTY message pushed for a device (see device status) are
 *   kept, the latest value of each.
 *   LATEST_PROPERTIES_PATH answers those of the matched devices as a bare array (no BaseResponse: its callers read the
 *   raw body as one) of {"property","deviceId","value"}; another properties path (propertiesModel) answers the property
 *   model of the first matched device's product: the product record's "metaData" (MeteDataBean items), or null.
 * - order: an update that names no record but sends "idList" (ids joined by ",") puts the kind's records in that
 *   order, those it leaves out first.
 * - account: register adds an account (refused when one with the same mobile/phone/email/username/account exists),
 *   login finds it by those fields and checks the password when both sides have one; both answer the user info
 *   with a new "token". Every other path needs a known token in the "token" header (RequestSigner.HEADER_TOKEN,
 *   sent by TokenInterceptor), except account updates whose path names a password; a missing or unknown token
 *   answers code 34, which CustomCommonObserver treats as an expired login.
 * - country: the countries / regions an account can be registered in are read without a token, since the
 *   sign-up and login pages show them before anyone is signed in; they are added like any other record.
 * - device status: WS_TOKEN_PATH (the openUrl DeviceStatusManger posts to, with a "clientId" header) answers a
 *   websocketToken {"token","expires_in"}; wsUrl() is the base URL of the status websocket (DeviceStatusSocket)
 *   that takes such a token; socketMessages() are the texts the app sent on it, in order. Every device add or
 *   update pushes on it a PayloadInfo message {"type","requestId","topic","payload":{"deviceId","productId","messageType","timestamp","properties"}} whose messageType is
 *   "ONLINE" / "OFFLINE" when the update sent onLineState (1 = online, as HomeDevice.isDeviceOnLine) and else
 *   "REPORT_PROPERTY"; properties are the sent "properties" object, or else the sent fields.
 * - password key: PUBLIC_KEY_PATH answers a new RSA {"publicKey" (Base64 of X.509), "keyParam"}; a request that
 *   sends a "keyParam" it was given has its "password" (Base64 of the RSA/PKCS#1 cipher text) decrypted first.
 * - verification code: a path with "captcha/" sends the "account" a new six-digit code (read by captchaSentTo, as the
 *   account's phone or mail would), and one ending in "check" answers code 1 unless its "code" is the last one sent.
 */
package cloud;

import app.core.RequestSigner;
import cn.com.cynoro.tool.utils.CustomCommonObserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Cipher;

public final class CloudServer {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_FAILED = 1;
    public static final int CODE_TOKEN_EXPIRED = CustomCommonObserver.CODE_34;
    public static final int CODE_UNKNOWN_PATH = 404;
    public static final String WS_TOKEN_PATH = "websocket/token";
    public static final String PUBLIC_KEY_PATH = "login/publicKey";
    public static final String LATEST_PROPERTIES_PATH = "properties/latest";
    public static final String HOME_DEVICES_PATH = "userDevice/getDeviceInfo";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final String[][] KINDS = {
            {"share", "share"}, {"scene", "scene", "automation"}, {"room", "room"}, {"family", "family"},
            {"device", "device", "firmware", "gateway"}, {"instruction", "instruction"}, {"product", "product"}, {"country", "country"},
            {"account", "user", "login", "register", "logout", "account", "password"}, {"package", "package", "panel"}};
    private static final List<String> REMOVE = Arrays.asList("del", "delete", "remove", "unbind", "clean", "quit", "leave", "cancel");
    private static final List<String> ADD = Arrays.asList("add", "save", "create", "bind", "generate", "register");
    private static final List<String> UPDATE = Arrays.asList("update", "modify", "edit", "set", "reset", "forget", "report", "write");
    private static final List<String> READ = Arrays.asList("list", "query", "get", "find", "detail", "details", "info", "read", "search");
    private static final List<String> IDENTITY = Arrays.asList("mobile", "phone", "email", "username", "userName", "account");

    private final Map<String, List<JsonObject>> records = new HashMap<>();
    private final List<JsonObject> accounts = new ArrayList<>();
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, PrivateKey> passwordKeys = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final Map<String, JsonObject> latestProperties = new HashMap<>();
    private long nextId = 1;
    private HttpServer server;
    private final DeviceStatusSocket statusSocket = new DeviceStatusSocket();

    public CloudServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", this::exchange);
        server.start();
        statusSocket.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String wsUrl() {
        return statusSocket.url();
    }

    public List<String> socketMessages() {
        return statusSocket.received;
    }

    public void stop() {
        server.stop(0);
        statusSocket.stop();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(new CloudServer().start().url());
    }

    private void exchange(HttpExchange exchange) throws IOException {
        JsonObject reply = new JsonObject();
        JsonElement response = reply;
        try {
            JsonObject request = new JsonObject();
            addFields(request, exchange.getRequestURI().getRawQuery());
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                JsonParser.parseString(body).getAsJsonObject().entrySet().forEach(e -> request.add(e.getKey(), e.getValue()));
            } else {
                addFields(request, body);
            }
            String path = exchange.getRequestURI().getPath();
            decryptPassword(request);
            JsonElement data = path.endsWith(WS_TOKEN_PATH)
                    ? socketToken(exchange.getRequestHeaders().getFirst("clientId"), request)
                    : path.endsWith(PUBLIC_KEY_PATH) ? passwordKey() : path.contains("captcha/") ? captcha(path, request) : answer(path, exchange.getRequestHeaders().getFirst(RequestSigner.HEADER_TOKEN), request);
            reply.addProperty("code", CODE_SUCCESS);
            reply.addProperty("message", "success");
            reply.add("data", data);
            response = path.endsWith(LATEST_PROPERTIES_PATH) ? data : reply;
        } catch (Failure f) {
            reply.addProperty("code", f.code);
            reply.addProperty("message", f.getMessage());
            reply.add("data", JsonNull.INSTANCE);
        } catch (RuntimeException | GeneralSecurityException e) {
            reply.addProperty("code", CODE_FAILED);
            reply.addProperty("message", String.valueOf(e));
            reply.add("data", JsonNull.INSTANCE);
        }
        reply.addProperty("lid", UUID.randomUUID().toString().replace("-", ""));
        byte[] out = GSON.toJson(response).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private synchronized JsonObject passwordKey() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String keyParam = UUID.randomUUID().toString().replace("-", "");
        passwordKeys.put(keyParam, pair.getPrivate());
        JsonObject key = new JsonObject();
        key.addProperty("publicKey", Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()));
        key.addProperty("keyParam", keyParam);
        return key;
    }

    /** The last verification code sent to the account, or null. */
    public synchronized String captchaSentTo(String account) {
        return captchas.get(account);
    }

    private synchronized JsonElement captcha(String path, JsonObject request) {
        String account = request.has("account") ? request.get("account").getAsString() : "";
        if (!path.endsWith("check")) {
            captchas.put(account, String.format(Locale.ROOT, "%06d", new java.util.Random().nextInt(1000000)));
        } else if (!request.has("code") || !request.get("code").getAsString().equals(captchas.get(account))) {
            throw new Failure(CODE_FAILED, "wrong verification code");
        }
        return JsonNull.INSTANCE;
    }

    private synchronized void decryptPassword(JsonObject request) throws GeneralSecurityException {
        if (!request.has("keyParam") || !request.has("password") || !request.get("keyParam").isJsonPrimitive()) {
            return;
        }
        PrivateKey key = passwordKeys.get(request.get("keyParam").getAsString());
        if (key == null) {
            throw new Failure(CODE_FAILED, "unknown key");
        }
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        byte[] password = cipher.doFinal(Base64.getDecoder().decode(request.get("password").getAsString()));
        request.addProperty("password", new String(password, StandardCharsets.UTF_8));
        request.remove("keyParam");
    }

    private static void addFields(JsonObject request, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            request.addProperty(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private synchronized JsonElement answer(String path, String token, JsonObject request) {
        List<List<String>> segments = new ArrayList<>();
        List<String> words = new ArrayList<>();
        for (String segment : path.split("/")) {
            List<String> segmentWords = new ArrayList<>();
            for (String word : segment.split("[._-]|(?<=[a-z0-9])(?=[A-Z])|(?<=[A-Z])(?=[A-Z][a-z])")) {
                if (!word.isEmpty()) {
                    segmentWords.add(word.toLowerCase(Locale.ROOT));
                }
            }
            segments.add(segmentWords);
            words.addAll(segmentWords);
        }
        String kind = null;
        for (String[] names : KINDS) {
            for (int i = 1; i < names.length && kind == null; i++) {
                kind = words.contains(names[i]) ? names[0] : null;
            }
        }
        String verb = null;
        for (int i = segments.size() - 1; i >= 0 && verb == null; i--) {
            for (String word : segments.get(i)) {
                verb = word.equals("login") || word.equals("logout") ? word : REMOVE.contains(word) ? "remove"
                        : ADD.contains(word) ? "add" : UPDATE.contains(word) ? "update" : READ.contains(word) ? "read" : null;
                if (verb != null) {
                    break;
                }
            }
        }
        boolean properties = verb == null && "device".equals(kind) && words.contains("properties");
        verb = properties ? "read" : verb;
        if (kind == null || verb == null || (!kind.equals("account") && verb.startsWith("log"))) {
            throw new Failure(CODE_UNKNOWN_PATH, "unknown path: " + path);
        }
        JsonObject user = token == null ? null : tokens.get(token);
        if (kind.equals("account")) {
            return account(verb, words, user, token, request);
        }
        if (user == null && !(kind.equals("country") && verb.equals("read"))) {
            throw new Failure(CODE_TOKEN_EXPIRED, "token expired");
        }
        List<JsonObject> list = records.computeIfAbsent(kind, k -> new ArrayList<>());
        if (verb.equals("update") && request.has("idList") && named(kind, new JsonObject(), request) == null) {
            List<String> order = Arrays.asList(request.get("idList").getAsString().split(","));
            list.sort(java.util.Comparator.comparingInt(record -> order.indexOf(record.get("id").getAsString())));
            return JsonNull.INSTANCE;
        }
        if (verb.equals("add") || verb.equals("update")) {
            JsonObject record = null;
            for (JsonObject candidate : list) {
                if (Boolean.TRUE.equals(named(kind, candidate, request))) {
                    record = candidate;
                    break;
                }
            }
            if (record == null && verb.equals("update")) {
                throw new Failure(CODE_FAILED, "no such " + kind);
            }
            if (record == null) {
                record = new JsonObject();
                record.addProperty("id", request.has("id") ? request.get("id").getAsString() : String.valueOf(nextId++));
                list.add(record);
            }
            for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                if (!field.getKey().equals("id")) {
                    record.add(field.getKey(), field.getValue().deepCopy());
                }
            }
            if (!record.has(kind + "Id")) {
                record.add(kind + "Id", record.get("id"));
            }
            if (!record.has("userId")) {
                record.add("userId", user.get("id"));
            }
            if (kind.equals("device")) {
                pushStatus(record, request);
            }
            return out(kind, record);
        }
        if (verb.equals("remove")) {
            if (named(kind, new JsonObject(), request) == null) {
                throw new Failure(CODE_FAILED, "no id or " + kind + "Id given");
            }
            String removed = kind;
            if (!list.removeIf(record -> named(removed, record, request))) {
                throw new Failure(CODE_FAILED, "no such " + kind);
            }
            return JsonNull.INSTANCE;
        }
        if (kind.equals("package") && words.contains("new")) {
            JsonObject newest = null;
            for (JsonObject record : list) {
                if (same(record.get("module"), request.get("module").getAsString())
                        && version(record) > version(request) && (newest == null || version(record) > version(newest))) {
                    newest = record;
                }
            }
            return newest == null ? JsonNull.INSTANCE : newest.deepCopy();
        }
        JsonArray found = new JsonArray();
        for (JsonObject record : list) {
            if (!Boolean.FALSE.equals(named(kind, record, request)) && fieldsMatch(kind, record, request)) {
                found.add(out(kind, record));
            }
        }
        if (properties) {
            return path.endsWith(LATEST_PROPERTIES_PATH) ? latestProperties(found) : propertyModel(found);
        }
        if (path.endsWith(HOME_DEVICES_PATH)) {
            JsonObject home = new JsonObject();
            home.add("deviceVoList", found);
            home.add("deviceShareVoList", new JsonArray());
            home.addProperty("recommendScene", false);
            home.add("recommendSceneVos", new JsonArray());
            return home;
        }
        boolean single = !words.contains("list") && (words.contains("get") || words.contains("detail")
                || words.contains("details") || words.contains("info"));
        return !single ? found : found.size() == 0 ? JsonNull.INSTANCE : found.get(0);
    }

    private JsonElement socketToken(String clientId, JsonObject request) {
        if (clientId == null || clientId.isEmpty()) {
            throw new Failure(CODE_FAILED, "no clientId");
        }
        JsonObject token = new JsonObject();
        token.addProperty("token", statusSocket.issueToken());
        token.add("expires_in", request.get("expires_in"));
        return token;
    }

    private void pushStatus(JsonObject device, JsonObject sent) {
        JsonObject properties = (sent.has("properties") && sent.get("properties").isJsonObject()
                ? sent.getAsJsonObject("properties") : sent).deepCopy();
        properties.remove("id");
        properties.remove("deviceId");
        JsonObject payload = new JsonObject();
        payload.add("deviceId", device.get("deviceId"));
        payload.add("productId", device.get("productId"));
        payload.addProperty("messageType", !sent.has("onLineState") ? "REPORT_PROPERTY"
                : same(sent.get("onLineState"), "1") ? "ONLINE" : "OFFLINE");
        payload.addProperty("timestamp", System.currentTimeMillis());
        payload.add("properties", properties);
        if (!sent.has("onLineState")) {
            JsonObject latest = latestProperties.computeIfAbsent(device.get("deviceId").getAsString(), id -> new JsonObject());
            properties.entrySet().forEach(property -> latest.add(property.getKey(), property.getValue().deepCopy()));
        }
        JsonObject message = new JsonObject();
        message.addProperty("type", "result");
        message.addProperty("requestId", UUID.randomUUID().toString().replace("-", ""));
        message.addProperty("topic", "/device-message-sender/" + (device.has("productId") ? device.get("productId").getAsString() : "")
                + "/" + device.get("deviceId").getAsString());
        message.add("payload", payload);
        statusSocket.push(GSON.toJson(message));
    }

    private JsonElement account(String verb, List<String> words, JsonObject user, String token, JsonObject request) {
        boolean register = verb.equals("add") && words.contains("register");
        if (register || verb.equals("login")) {
            JsonObject account = null;
            for (JsonObject candidate : accounts) {
                for (String name : IDENTITY) {
                    if (request.has(name) && same(candidate.get(name), request.get(name).getAsString())) {
                        account = candidate;
                    }
                }
            }
            if (register) {
                if (account != null) {
                    throw new Failure(CODE_FAILED, "account already registered");
                }
                if (IDENTITY.stream().noneMatch(request::has)) {
                    throw new Failure(CODE_FAILED, "no " + String.join("/", IDENTITY) + " given");
                }
                account = request.deepCopy();
                account.addProperty("id", String.valueOf(nextId++));
                accounts.add(account);
            } else if (account == null) {
                throw new Failure(CODE_FAILED, "account not registered");
            } else if (account.has("password") && request.has("password")
                    && !same(account.get("password"), request.get("password").getAsString())) {
                throw new Failure(CODE_FAILED, "wrong password");
            }
            token = UUID.randomUUID().toString().replace("-", "");
            tokens.put(token, account);
            return userInfo(account, token);
        }
        boolean password = words.contains("password") || words.contains("forget");
        if (user == null && !(password && (verb.equals("add") || verb.equals("update")))) {
            throw new Failure(CODE_TOKEN_EXPIRED, "token expired");
        }
        switch (verb) {
            case "logout":
                tokens.remove(token);
                return JsonNull.INSTANCE;
            case "remove":
                accounts.remove(user);
                tokens.values().removeIf(account -> account == user);
                return JsonNull.INSTANCE;
            case "add":
            case "update":
                JsonObject account = user;
                for (int i = 0; i < accounts.size() && account == null; i++) {
                    for (String name : IDENTITY) {
                        if (request.has(name) && same(accounts.get(i).get(name), request.get(name).getAsString())) {
                            account = accounts.get(i);
                        }
                    }
                }
                if (account == null) {
                    throw new Failure(CODE_FAILED, "account not registered");
                }
                for (Map.Entry<String, JsonElement> field : request.entrySet()) {
                    if (!field.getKey().equals("id") && !field.getKey().equals("token")) {
                        account.add(field.getKey(), field.getValue().deepCopy());
                    }
                }
                return userInfo(account, token);
            default:
                return userInfo(user, token);
        }
    }

    private static JsonObject userInfo(JsonObject account, String token) {
        JsonObject info = account.deepCopy();
        info.remove("password");
        info.addProperty("token", token);
        return info;
    }

    /** Whether the request's "id" / "<kind>Id" names the record; null when the request names none. */
    private static Boolean named(String kind, JsonObject record, JsonObject request) {
        Boolean named = null;
        for (String key : new String[]{"id", kind + "Id"}) {
            if (request.has(key) && request.get(key).isJsonPrimitive()) {
                String value = request.get(key).getAsString();
                named = Boolean.TRUE.equals(named) || same(record.get(key), value)
                        || (!key.equals("id") && same(record.get("id"), value));
            }
        }
        return named;
    }

    /** Every plain field of the request (other than the naming ones) that the record also has must be equal. */
    private static boolean fieldsMatch(String kind, JsonObject record, JsonObject request) {
        for (Map.Entry<String, JsonElement> field : request.entrySet()) {
            String name = field.getKey();
            if (!name.equals("id") && !name.equals(kind + "Id") && field.getValue().isJsonPrimitive()
                    && !field.getValue().getAsString().isEmpty() && record.has(name) && !same(record.get(name), field.getValue().getAsString())) {
                return false;
            }
        }
        return true;
    }

    /** The latest value of each property pushed for the devices, as the app's Properties {"property","deviceId","value"}. */
    private JsonArray latestProperties(JsonArray devices) {
        JsonArray items = new JsonArray();
        for (JsonElement device : devices) {
            String deviceId = device.getAsJsonObject().get("deviceId").getAsString();
            for (Map.Entry<String, JsonElement> property : latestProperties.getOrDefault(deviceId, new JsonObject()).entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("property", property.getKey());
                item.addProperty("deviceId", deviceId);
                item.add("value", property.getValue().deepCopy());
                items.add(item);
            }
        }
        return items;
    }

    /** The property model ("metaData") of the first device's product, or null. */
    private JsonElement propertyModel(JsonArray devices) {
        JsonObject product = new JsonObject();
        product.add("productId", devices.size() == 0 ? null : devices.get(0).getAsJsonObject().get("productId"));
        for (JsonObject record : records.getOrDefault("product", new ArrayList<>())) {
            if (Boolean.TRUE.equals(named("product", record, product)) && record.has("metaData")) {
                return record.get("metaData").deepCopy();
            }
        }
        return JsonNull.INSTANCE;
    }

    private static long version(JsonObject record) {
        String digits = record.has("versionName") ? record.get("versionName").getAsString().replace(".", "") : "";
        return digits.isEmpty() ? -1 : Long.parseLong(digits);
    }

    private static boolean same(JsonElement stored, String value) {
        if (stored == null || !stored.isJsonPrimitive()) {
            return false;
        }
        String text = stored.getAsString();
        if (text.equals(value)) {
            return true;
        }
        try {
            return new BigDecimal(text).compareTo(new BigDecimal(value)) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private JsonObject out(String kind, JsonObject record) {
        JsonObject copy = record.deepCopy();
        if (kind.equals("family")) {
            JsonArray rooms = new JsonArray();
            for (JsonObject room : records.getOrDefault("room", new ArrayList<>())) {
                if (same(room.get("familyId"), record.get("id").getAsString())) {
                    rooms.add(room.deepCopy());
                }
            }
            copy.add("roomVoList", rooms);
        }
        return copy;
    }

    private static final class Failure extends RuntimeException {
        final int code;

        Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
