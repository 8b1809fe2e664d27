// Stand-in for the site server (REST calls, the UpsRestApi proxy, the WebSocket or raw TCP link and a minimal
// OpenID Connect issuer), for tests and the start command. State lives in memory, read from
// site-data.json; every answer is computed from the request and that state.
package site;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonStreamParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public class SiteServer extends Dispatcher implements java.io.Closeable {

    private static final long TICKS_AT_EPOCH = 621355968000000000L;

    private final MockWebServer server = new MockWebServer();
    private MockWebServer issuer;
    private final Gson gson = new Gson();
    private final JsonObject data;
    private final JsonObject site;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, List<WebSocket>> sockets = new HashMap<>();
    private final Map<String, List<String>> socketMessages = new HashMap<>();
    private final Map<String, List<java.net.Socket>> tcpSockets = new HashMap<>();
    private ServerSocket tcp;
    private int refusedSockets;
    private final Map<String, List<JsonObject>> received = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private long loginSettingsTime = System.currentTimeMillis();
    private int nextId = 1000;

    private static final class Session {
        final String user;
        final long validTo;

        Session(String user, long validTo) {
            this.user = user;
            this.validTo = validTo;
        }
    }

    public SiteServer(JsonObject data) {
        this.data = data;
        this.site = data.getAsJsonObject("Site");
        for (JsonElement u : data.getAsJsonArray("Users")) {
            JsonObject user = u.getAsJsonObject();
            user.addProperty("Availability", "200");
            user.addProperty("AvailabilityTime", System.currentTimeMillis());
            users.put(user.get("Username").getAsString(), user);
        }
        server.setDispatcher(this);
    }

    /** Reads the data file: the given path, else site-data.json from the class path or stubs/server/site/. */
    public static SiteServer fromData(String path) throws IOException {
        InputStream resource = path == null ? SiteServer.class.getResourceAsStream("site-data.json") : null;
        try (InputStream in = resource != null ? resource
                : Files.newInputStream(Paths.get(path != null ? path : "stubs/server/site/site-data.json"));
             Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new SiteServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** Starts on 127.0.0.1 on a free port. */
    public SiteServer start() throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    public void close() throws IOException {
        synchronized (this) {
            sockets.values().forEach(list -> list.forEach(s -> s.close(1001, "server stopped")));
            if (tcp != null) tcp.close();
            for (List<java.net.Socket> list : tcpSockets.values()) for (java.net.Socket s : list) s.close();
        }
        server.shutdown();
        if (issuer != null) issuer.shutdown();
    }

    /**
     * Signs the site's users in through its OpenID issuer, served over https (OpenID clients refuse
     * http issuers) on a second port, with the self-signed certificate for 127.0.0.1 in
     * issuer-tls.p12 (password issuer-pass). Returns the TLS context, whose trust a client takes.
     */
    public synchronized SSLContext serveIssuerOverHttps() throws Exception {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Paths.get("stubs/server/site/issuer-tls.p12"))) {
            store.load(in, "issuer-pass".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(store, "issuer-pass".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        issuer = new MockWebServer();
        issuer.useHttps(tls.getSocketFactory(), false);
        issuer.setDispatcher(this);
        issuer.start(InetAddress.getByName("127.0.0.1"), 0);
        site.getAsJsonObject("OpenIdConnect").addProperty("IsEnabled", true);
        return tls;
    }

    private String issuerUrl() {
        return issuer != null ? "https://127.0.0.1:" + issuer.getPort() + "/Axess/oidc" : url() + "oidc";
    }

    /** The server address the app stores, e.g. http://127.0.0.1:PORT/Axess/ */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/Axess/";
    }

    public static void main(String[] args) throws IOException, InterruptedException {
        SiteServer s = fromData(args.length > 0 ? args[0] : null).start();
        System.out.println(s.url());
        Thread.currentThread().join();
    }

    // ---- for tests ----

    /** Sends a message to every open socket of the user; returns how many got it. */
    public synchronized int push(String username, String json) {
        List<WebSocket> list = sockets.getOrDefault(username, List.of());
        list.forEach(s -> s.send(json));
        List<java.net.Socket> raw = tcpSockets.getOrDefault(username, List.of());
        raw.forEach(s -> send(s, json));
        return list.size() + raw.size();
    }

    /** The next n WebSocket connections are refused (the server is overloaded). */
    public synchronized void refuseSockets(int n) {
        refusedSockets = n;
    }

    /** The user's state: availability, PIN, voice numbers, delegations ... (live object). */
    public synchronized JsonObject user(String username) {
        return users.get(username);
    }

    /** The user's current availability code ("200", "203", "401", ...). */
    public synchronized String availability(String username) {
        return users.get(username).get("Availability").getAsString();
    }

    /** Another user or console changes the availability: stored, then pushed (T=10). */
    public synchronized void setAvailability(String username, String code) {
        JsonObject user = users.get(username);
        user.addProperty("Availability", code);
        user.addProperty("AvailabilityTime", System.currentTimeMillis());
        push(username, "{\"T\":10,\"I\":" + nextId++ + ",\"D\":{\"L\":\"" + code + "\"}}");
    }

    /** The site's licensed and unlicensed sibling apps, which discovery lists from now on. */
    public synchronized void setApplications(JsonArray applications) {
        data.add("Applications", applications);
    }

    /** The push settings (FcmSenderId, ApiKey, AppId, StorageBucket) that discovery offers as its FCM capability from now on. */
    public synchronized void setFcm(JsonObject fcm) {
        data.add("Fcm", fcm);
    }

    /** A remote logout: the user's sessions end and a forced logout (T=4) is pushed. */
    public synchronized void logout(String username) {
        sessions.values().removeIf(s -> s.user.equals(username));
        push(username, "{\"T\":4,\"I\":" + nextId++ + "}");
    }

    /** The voice system reports these problem codes from now on (DeviceStatus). */
    public synchronized void setVoiceSystemCodes(int... codes) {
        JsonArray list = new JsonArray();
        for (int code : codes) {
            list.add(code);
        }
        data.add("VoiceSystemCodes", list);
    }

    /** The site's ID cards (RtlsBadges) as they stand now. */
    public synchronized JsonArray badges() {
        return data.getAsJsonArray("RtlsBadges").deepCopy();
    }

    /** Bodies the app posted to a call (e.g. "LocationUpdate", "DataSend", "Register", "EventLogs"). */
    public synchronized List<JsonObject> received(String call) {
        return new ArrayList<>(received.getOrDefault(call, List.of()));
    }

    /** Messages the app sent on its sockets (registration, acknowledgements, ping replies). */
    public synchronized List<String> socketMessages(String username) {
        return new ArrayList<>(socketMessages.getOrDefault(username, List.of()));
    }

    // ---- requests ----

    @Override
    public synchronized MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        List<String> segments = url.pathSegments();
        String last = segments.get(segments.size() - 1);
        if (last.equals("logs")) {
            return logUpload(request, url.queryParameter("fileName"));
        }
        String body = request.getBody().readUtf8();
        if (last.equals("WebSocket") && refusedSockets > 0) {
            refusedSockets--;
            // an overloaded server answers late; the app keeps the socket it asked for only once the call returns
            return status(503).setHeadersDelay(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        if (last.equals("WebSocket")) {
            return new MockResponse().withWebSocketUpgrade(new Socket(userOf(url.queryParameter("userId"))));
        }
        if (segments.contains("oidc")) {
            return oidc(last, url, request, body);
        }
        if (last.equals("CommandServiceHost.svc")) {
            return json(new JsonObject());
        }
        if (data.getAsJsonObject("SettingsFiles").has(last)) {
            JsonObject file = data.getAsJsonObject("SettingsFiles").getAsJsonObject(last).deepCopy();
            file.addProperty("axess_server_url", url());
            file.addProperty("secret_key", site.get("SecretKey").getAsString());
            return json(file);
        }
        int i = 0;
        while (i < segments.size() - 1 && !segments.get(i).endsWith("Service.svc") && !segments.get(i).endsWith("Service")) {
            i++;
        }
        String call = segments.get(i + 1 < segments.size() ? i + 1 : i);
        JsonObject in = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        switch (call) {
            case "Discovery": return json(discovery());
            case "Login":
                record(call, in);
                return login(in);
            case "GetStatus": return json(new JsonObject());
            case "EventLogs":
                if (!site.get("SecretKey").getAsString().equals(request.getHeader("SessionId"))) {
                    return status(401);
                }
                record(call, in);
                return json(new JsonObject());
            case "GetUserProfileImage": return status(404);
            default:
        }
        Session session = sessions.get(String.valueOf(request.getHeader("SessionId")));
        if (session == null || session.validTo < System.currentTimeMillis()) {
            return status(401);
        }
        JsonObject user = users.get(session.user);
        switch (call) {
            case "GetAmToken": return json(amToken(user));
            case "GetUsers2": return json(usersOf(in, user));
            case "Logout":
                record(call, in);
                sessions.values().removeIf(s -> s == session);
                return json(new JsonObject());
            case "LogoutCheck":
                record(call, in);
                JsonObject check = new JsonObject();
                check.add("MandatoryRoles", data.get("MandatoryRoles"));
                return json(check);
            case "GetAvailabilityStatus": return json(availabilityOf(user));
            case "SetAvailabilityStatus": return setAvailability(user, in);
            case "UpdatePIN":
                JsonElement pin = in.entrySet().stream().filter(e -> e.getKey().toLowerCase().contains("pin"))
                        .map(Map.Entry::getValue).findFirst().orElse(null);
                if (pin == null || !pin.isJsonPrimitive()) return status(400);
                user.add("Pin", pin);
                loginSettingsTime = System.currentTimeMillis();
                return status(200);
            case "RefreshLoginSettings": return json(loginSettings(user));
            case "StaffSearch": return json(staffSearch(in, user));
            case "GetServices": return json(data.get("Services"));
            case "DataSend":
                record(call, in);
                JsonObject sent = new JsonObject();
                sent.addProperty("Status", in.has("Data") ? "ok" : "error");
                return json(sent);
            case "LocationUpdate": case "SendCallSetup": case "Register":
                record(call, in);
                return call.equals("Register") ? json(new JsonObject()) : status(200);
            case "SupervisionPing":
                record(call, in);
                return status(200);
            case "DeviceStatus":
                JsonObject codesObject = new JsonObject();
                codesObject.add("Codes", data.get("VoiceSystemCodes"));
                JsonObject deviceStatus = new JsonObject();
                deviceStatus.add("VoiceSystemStatus", codesObject);
                return json(deviceStatus);
            case "UpsRestApi":
                if (url.queryParameter("apiUrl") == null) return status(400);
                return ups(url.queryParameter("method"), url.queryParameter("apiUrl"), in, user);
            default: return status(404);
        }
    }

    private JsonObject discovery() {
        String base = url();
        JsonObject axess = new JsonObject();
        for (String key : new String[]{"SiteName", "SiteId", "SiteVersion", "ApiVersion", "UnitePSVersion", "ConnectionGuardTime"}) {
            axess.add(key, site.get(key));
        }
        axess.addProperty("SiteUrl", base.substring(0, base.length() - 1));
        axess.addProperty("ServiceAddress", "127.0.0.1");
        axess.addProperty("Availability", true);
        axess.addProperty("TestEnvironment", true);
        axess.addProperty("DisableExternalSSO", false);
        axess.addProperty("UnitePS", base + "UnitePS");
        JsonObject webSocket = new JsonObject();
        webSocket.addProperty("Capability", "WebSocket");
        webSocket.addProperty("Url", base.replaceFirst("^http", "ws") + "WebSocket");
        webSocket.add("SocketTimeout", site.get("SocketTimeout"));
        JsonArray capabilities = new JsonArray();
        if (tcp != null) {
            JsonObject socket = new JsonObject();
            socket.addProperty("Capability", "Socket");
            socket.addProperty("ServiceAddress", tcp.getInetAddress().getHostAddress());
            socket.addProperty("ServicePort", String.valueOf(tcp.getLocalPort()));
            socket.add("SocketTimeout", site.get("SocketTimeout"));
            capabilities.add(socket);
        } else {
            capabilities.add(webSocket);
        }
        if (data.has("Fcm")) {
            JsonObject fcm = data.getAsJsonObject("Fcm").deepCopy();
            fcm.addProperty("Capability", "FCM");
            capabilities.add(fcm);
        }
        axess.add("Capabilities", capabilities);
        axess.add("Applications", data.has("Applications") ? data.get("Applications") : new JsonArray());
        JsonObject oidc = site.getAsJsonObject("OpenIdConnect").deepCopy();
        oidc.addProperty("Authority", issuerUrl());
        axess.add("OpenIdConnect", oidc);
        JsonObject discovery = new JsonObject();
        discovery.add("Axess", axess);
        return discovery;
    }

    /**
     * A user signs in with his user name and password, his badge id and PIN (badge login sends the
     * badge id in Pin and the typed PIN in DeviceCode), or (in BadgeId) an access token from the
     * OpenID issuer.
     */
    private MockResponse login(JsonObject in) {
        String name = text(in, "UserName"), password = text(in, "Password");
        String badge = text(in, "BadgeId"), badgeTag = text(in, "Pin"), pin = text(in, "DeviceCode");
        JsonObject found = null;
        for (JsonObject user : users.values()) {
            String username = user.get("Username").getAsString();
            if (username.equals(name) && user.get("Password").getAsString().equals(password)
                    || user.get("BadgeId").getAsString().equalsIgnoreCase(badgeTag) && user.get("Pin").getAsString().equals(pin)
                    || badge != null && username.equals(tokens.get(badge))) {
                found = user;
            }
        }
        if (found == null) {
            return status(401);
        }
        String sessionId = UUID.randomUUID().toString();
        long validTo = System.currentTimeMillis() + site.get("SessionMinutes").getAsLong() * 60000;
        sessions.put(sessionId, new Session(found.get("Username").getAsString(), validTo));
        JsonObject loginUser = loginSettings(found);
        loginUser.add("AmToken", amToken(found));
        loginUser.addProperty("SessionId", sessionId);
        loginUser.addProperty("SessionValidTo", validTo);
        loginUser.add("User", userJson(found));
        loginUser.add("UserName", found.get("Username"));
        loginUser.addProperty("RememberMe", false);
        loginUser.addProperty("SipId", found.get("CallId").getAsString());
        loginUser.addProperty("SystemError", false);
        return json(loginUser);
    }

    private JsonObject loginSettings(JsonObject user) {
        JsonObject settings = data.getAsJsonObject("LoginSettings").deepCopy();
        settings.add("Pin", user.get("Pin"));
        settings.add("PinSetByAD", user.has("PinSetByAD") ? user.get("PinSetByAD") : new JsonPrimitive(false));
        settings.addProperty("LoginSettingsTime", loginSettingsTime);
        return settings;
    }

    private JsonObject amToken(JsonObject user) {
        long now = System.currentTimeMillis();
        long validTo = now + 3600000;
        JsonObject claims = new JsonObject();
        claims.add("sub", user.get("Id"));
        claims.add("name", user.get("Username"));
        claims.addProperty("exp", validTo / 1000);
        JsonObject token = new JsonObject();
        token.add("Claims", user.get("Claims"));
        token.addProperty("Jwt", jwt(claims));
        token.addProperty("ValidTo", validTo * 10000 + TICKS_AT_EPOCH);
        token.addProperty("Time", now * 10000 + TICKS_AT_EPOCH);
        JsonArray organizations = new JsonArray();
        organizations.add(user.get("OrganizationId"));
        token.add("OrganizationIds", organizations);
        return token;
    }

    private JsonObject availabilityOf(JsonObject user) {
        JsonObject availability = new JsonObject();
        availability.add("Availability", user.get("Availability"));
        availability.add("AvailabilityTime", user.get("AvailabilityTime"));
        availability.add("AvailabilityDetails", details(user));
        availability.add("ExpireTime", user.has("ExpireTime") ? user.get("ExpireTime") : JsonNull.INSTANCE);
        availability.addProperty("Timestamp", System.currentTimeMillis());
        availability.add("LinkAvailability", user.get("Availability"));
        availability.addProperty("LinkUpdate", false);
        availability.addProperty("SystemError", false);
        return availability;
    }

    /** Users carry their availability as 0 available, 1 busy, 3 do not disturb, 9 offline; the availability calls as 200, 203, 401, 406. */
    private static int userCode(JsonObject user) {
        switch (user.get("Availability").getAsString()) {
            case "200": return 0;
            case "203": return 1;
            case "401": return 3;
            default: return 9;
        }
    }

    private JsonObject details(JsonObject user) {
        JsonObject details = new JsonObject();
        JsonObject profile = profile(user.has("ProfileId") ? user.get("ProfileId").getAsInt() : 0);
        details.addProperty("ProfileId", profile != null ? profile.get("Id").getAsInt() : 0);
        if (profile != null) {
            details.add("AlertPriorityThreshold", profile.get("AlertPriorityTreshold"));
            details.add("AllowChat", profile.get("AllowChat"));
            details.add("AllowVoiceCall", profile.get("AllowVoiceCall"));
        }
        details.add("ReasonText", user.get("ReasonText"));
        // with no time-out the details carry the time the status was set, in milliseconds like a time-out
        details.addProperty("ExpireTime", (user.has("ExpireTime") ? user.get("ExpireTime") : user.get("AvailabilityTime")).getAsString());
        JsonObject delegate = users.values().stream().filter(u -> u.get("Id").equals(user.get("DelegateUserId")))
                .findFirst().orElse(null);
        if (delegate != null) {
            JsonObject d = new JsonObject();
            d.add("UserId", delegate.get("Id"));
            d.add("Firstname", delegate.get("FirstName"));
            d.add("Lastname", delegate.get("LastName"));
            details.add("Delegate", d);
        }
        return details;
    }

    private JsonObject profile(int id) {
        for (JsonElement p : data.getAsJsonArray("AvailabilityProfiles")) {
            if (p.getAsJsonObject().get("Id").getAsInt() == id) return p.getAsJsonObject();
        }
        return null;
    }

    private MockResponse setAvailability(JsonObject user, JsonObject in) {
        JsonElement status = in.get("Availability");
        if (status == null || !status.isJsonPrimitive() || unknownStatus(status.getAsString())) {
            return status(400);
        }
        String code = status.getAsString();
        user.addProperty("Availability", code);
        user.addProperty("AvailabilityTime", System.currentTimeMillis());
        for (String key : new String[]{"ProfileId", "ExpireTime", "ReasonText", "DelegateUserId"}) {
            JsonElement value = in.get(key);
            if (value != null && !value.isJsonNull()) {
                user.add(key, value);
            } else {
                user.remove(key);
            }
        }
        JsonObject details = in.getAsJsonObject("AvailabilityDetails");
        if (details != null && details.has("ProfileId")) user.add("ProfileId", details.get("ProfileId"));
        for (JsonObject delegate : users.values()) {
            if (delegate.get("Id").equals(user.get("DelegateUserId"))) {
                push(delegate.get("Username").getAsString(), "{\"T\":6,\"I\":" + nextId++ + ",\"D\":{\"ST\":2,\"Id\":" + user.get("Id") + "}}");
            }
        }
        return json(availabilityOf(user));
    }

    /** True when the code is not one the server accepts (200, 203, 401, 404, 406). */
    private static boolean unknownStatus(String code) {
        return !List.of("200", "203", "401", "404", "406").contains(code);
    }

    private JsonArray usersOf(JsonObject in, JsonObject self) {
        List<Integer> ids = new ArrayList<>();
        if (in.has("UserIds")) in.getAsJsonArray("UserIds").forEach(id -> ids.add(id.getAsInt()));
        JsonArray out = new JsonArray();
        for (JsonObject user : users.values()) {
            if (ids.contains(user.get("Id").getAsInt()) || ids.isEmpty() && user == self) out.add(userJson(user));
        }
        return out;
    }

    private void collectInts(JsonElement e, List<Integer> ids) {
        if (e.isJsonPrimitive()) ids.add(e.getAsInt());
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> collectInts(x, ids));
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> collectInts(x.getValue(), ids));
    }

    /** A user as GetUsers2 returns him. */
    private JsonObject userJson(JsonObject user) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"Id", "Username", "FirstName", "LastName", "Title", "CallId", "VoiceNumbers"}) {
            out.add(key, user.get(key));
        }
        out.addProperty("Initials", initials(user));
        out.addProperty("Availability", userCode(user));
        out.add("AvailabilityTime", user.get("AvailabilityTime"));
        out.add("AvailabilityDetails", details(user));
        out.add("MessageNumbers", new JsonArray());
        JsonArray organisations = new JsonArray();
        JsonObject organisation = organization(user.get("OrganizationId").getAsInt());
        organisations.add(idName(organisation.get("Id"), organisation.get("Name")));
        out.add("Organisations", organisations);
        JsonArray groups = new JsonArray();
        teamsOf(user).forEach(t -> groups.add(team(t, false)));
        out.add("MessagingGroups", groups);
        out.add("DelegationInformation", delegations(user));
        out.addProperty("HasImageOrImageUrl", false);
        out.addProperty("MessagingCapability", "");
        return out;
    }

    private JsonObject staffSearch(JsonObject in, JsonObject self) {
        List<Integer> ids = new ArrayList<>();
        collectInts(in.has("UserIds") ? in.get("UserIds") : new JsonArray(), ids);
        JsonArray found = new JsonArray();
        for (JsonObject user : users.values()) {
            if (!ids.contains(user.get("Id").getAsInt()) && !(ids.isEmpty() && user == self)) continue;
            JsonObject u = new JsonObject();
            for (String key : new String[]{"Id", "FirstName", "LastName", "CallId", "VoiceNumbers"}) {
                u.add(key, user.get(key));
            }
            u.addProperty("MiddleName", "");
            u.addProperty("Initials", initials(user));
            u.addProperty("Checksum", String.valueOf(user.hashCode()));
            u.addProperty("TimeStamp", String.valueOf(System.currentTimeMillis()));
            JsonObject info = new JsonObject();
            info.add("AvailabilityCapabilities", new JsonArray());
            info.addProperty("AvailabilityInfo", userCode(user));
            info.addProperty("Time", java.time.Instant.ofEpochMilli(user.get("AvailabilityTime").getAsLong()).toString());
            u.add("AvailabilityInfo", info);
            JsonObject details = details(user);
            // the staff search gives the time-out as ISO text (the other calls as millis) and its own delegate names
            details.addProperty("ExpireTime", java.time.Instant.ofEpochMilli(details.get("ExpireTime").getAsLong()).toString());
            if (details.has("Delegate")) {
                JsonObject delegate = details.getAsJsonObject("Delegate");
                delegate.add("FirstName", delegate.remove("Firstname"));
                delegate.add("LastName", delegate.remove("Lastname"));
            }
            u.add("AvailabilityDetails", details);
            u.add("DelegationInformation", delegations(user));
            u.add("MessagingNumbers", new JsonArray());
            JsonObject organization = organization(user.get("OrganizationId").getAsInt());
            JsonArray organizations = new JsonArray();
            organizations.add(idName(organization.get("Id"), organization.get("Name")));
            u.add("Organizations", organizations);
            JsonArray teams = new JsonArray();
            teamsOf(user).forEach(t -> teams.add(team(t, true)));
            u.add("Teams", teams);
            u.add("TeamAncestors", new JsonArray());
            JsonObject assignments = new JsonObject();
            for (String key : new String[]{"AssignedOrganizations", "Assignments", "ResponseTeamAssignments", "TeamAssignments"}) {
                assignments.add(key, new JsonArray());
            }
            u.add("AssignmentInformation", assignments);
            u.add("UserCapabilities", new JsonObject());
            for (String key : new String[]{"RtlsBadges", "SharedDeviceAddresses", "DeviceAddressIds"}) {
                u.add(key, new JsonArray());
            }
            u.addProperty("MessagingCapability", "");
            JsonObject match = new JsonObject();
            match.add("User", u);
            match.add("SearchResultMatches", new JsonArray());
            found.add(match);
        }
        JsonObject result = new JsonObject();
        result.add("Users", found);
        result.addProperty("UserIndex", 0);
        result.addProperty("UserBatchCount", found.size());
        result.addProperty("UserTotalCount", found.size());
        result.add("AssignmentRoles", new JsonArray());
        result.add("DeviceAddresses", new JsonArray());
        return result;
    }

    /** Users who delegated to this user (their availability names him as delegate). */
    private JsonArray delegations(JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonObject other : users.values()) {
            if (!user.get("Id").equals(other.get("DelegateUserId"))) continue;
            JsonObject delegator = new JsonObject();
            delegator.add("UserId", other.get("Id"));
            delegator.add("FirstName", other.get("FirstName"));
            delegator.add("LastName", other.get("LastName"));
            JsonObject d = new JsonObject();
            d.addProperty("AvailabilityInfo", userCode(other));
            d.addProperty("Time", other.get("AvailabilityTime").getAsString());
            d.addProperty("ExpireTime", other.has("ExpireTime") ? other.get("ExpireTime").getAsString() : "");
            d.addProperty("ProfileId", other.has("ProfileId") ? other.get("ProfileId").getAsInt() : 0);
            d.add("Delegator", delegator);
            out.add(d);
        }
        return out;
    }

    private List<JsonObject> teamsOf(JsonObject user) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement t : data.getAsJsonArray("Teams")) {
            if (t.getAsJsonObject().getAsJsonArray("Users").contains(user.get("Id"))) out.add(t.getAsJsonObject());
        }
        return out;
    }

    private JsonObject team(JsonObject team, boolean staffSearch) {
        JsonObject out = new JsonObject();
        out.add(staffSearch ? "MessagingGroupId" : "Id", team.get("Id"));
        if (staffSearch) {
            JsonObject organization = organization(team.get("OrganizationId").getAsInt());
            out.add("Organization", idName(organization.get("Id"), organization.get("Name")));
        }
        out.add("Name", team.get("Name"));
        out.add("CallId", team.get("CallId"));
        out.add("OrganizationId", team.get("OrganizationId"));
        out.addProperty("EnableInternalTeamChat", true);
        out.addProperty("EnableExternalTeamChat", false);
        out.addProperty("TeamKind", 0);
        return out;
    }

    private JsonObject organization(int id) {
        for (JsonElement o : data.getAsJsonArray("Organizations")) {
            if (o.getAsJsonObject().get("Id").getAsInt() == id) return o.getAsJsonObject();
        }
        return null;
    }

    // ---- the UpsRestApi proxy: apiUrl is the v2 path with its own query ----

    private MockResponse ups(String method, String apiUrl, JsonObject in, JsonObject self) {
        String[] pathAndQuery = apiUrl.split("\\?", 2);
        String[] path = pathAndQuery[0].split("/");
        Map<String, String> query = new HashMap<>();
        if (pathAndQuery.length > 1) {
            for (String pair : pathAndQuery[1].split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(kv[0], kv.length > 1 ? kv[1] : "");
            }
        }
        String resource = method + " " + String.join("/", path).replaceAll("/\\d+", "/{id}");
        switch (resource) {
            case "POST v2/Users/{id}/defaultVoiceNumber": {
                JsonObject user = userById(Integer.parseInt(path[2]));
                if (user == null) return status(404);
                boolean known = false;
                for (JsonElement n : user.getAsJsonArray("VoiceNumbers")) {
                    boolean isDefault = n.getAsJsonObject().get("Number").getAsString().equals(query.get("defaultVoiceNumber"));
                    known |= isDefault;
                }
                if (!known) return status(404);
                for (JsonElement n : user.getAsJsonArray("VoiceNumbers")) {
                    n.getAsJsonObject().addProperty("IsDefault",
                            n.getAsJsonObject().get("Number").getAsString().equals(query.get("defaultVoiceNumber")));
                }
                return status(200);
            }
            case "GET v2/MessagingGroups/Lite/{id}": {
                for (JsonElement t : data.getAsJsonArray("Teams")) {
                    JsonObject team = t.getAsJsonObject();
                    if (team.get("Id").getAsString().equals(path[3])) {
                        JsonObject group = team(team, false);
                        JsonArray members = new JsonArray();
                        for (JsonElement id : team.getAsJsonArray("Users")) {
                            JsonObject user = userById(id.getAsInt());
                            JsonObject member = new JsonObject();
                            for (String key : new String[]{"Id", "FirstName", "LastName", "CallId"}) {
                                member.add(key, user.get(key));
                            }
                            members.add(member);
                        }
                        group.add("Users", members);
                        group.add("AssignmentRoles", new JsonArray());
                        group.add("MessagingGroupDisciplines", new JsonArray());
                        return json(group);
                    }
                }
                return status(404);
            }
            case "GET v2/Users/availabilityProfiles":
                return json(page(data.getAsJsonArray("AvailabilityProfiles"), query.get("criteria")));
            case "GET v2/Organizations/Mini": {
                JsonArray organizations = new JsonArray();
                for (JsonElement o : data.getAsJsonArray("Organizations")) {
                    JsonObject mini = o.getAsJsonObject().deepCopy();
                    mini.addProperty("Timestamp", "");
                    organizations.add(mini);
                }
                return json(page(organizations, query.get("criteria")));
            }
            case "GET v2/RtlsBadges": {
                JsonObject criteria = JsonParser.parseString(query.get("criteria")).getAsJsonObject();
                JsonArray matching = new JsonArray();
                for (JsonElement b : data.getAsJsonArray("RtlsBadges")) {
                    boolean matches = true;
                    for (JsonElement f : criteria.getAsJsonArray("Filters")) {
                        JsonObject filter = f.getAsJsonObject();
                        if (filter.has("UserIds")) matches &= filter.getAsJsonArray("UserIds").contains(b.getAsJsonObject().get("UserId"));
                        if (filter.has("BadgeIds")) matches &= filter.getAsJsonArray("BadgeIds").contains(b.getAsJsonObject().get("BadgeId"));
                    }
                    if (matches) matching.add(b);
                }
                return json(page(matching, query.get("criteria")));
            }
            case "POST v2/RtlsBadges": {
                for (JsonElement b : data.getAsJsonArray("RtlsBadges")) {
                    if (b.getAsJsonObject().get("BadgeId").equals(in.get("BadgeId"))) return status(409);
                }
                JsonObject badge = in.deepCopy();
                badge.addProperty("Id", nextId++);
                badge.addProperty("Timestamp", String.valueOf(System.currentTimeMillis()));
                badge.add("OrganizationId", self.get("OrganizationId"));
                badge.addProperty("SiteId", site.get("SiteId").getAsInt());
                data.getAsJsonArray("RtlsBadges").add(badge);
                return json(badge);
            }
            case "POST v2/RtlsBadges/{id}/Users": case "DELETE v2/RtlsBadges/{id}/Users":
                for (JsonElement b : data.getAsJsonArray("RtlsBadges")) {
                    JsonObject badge = b.getAsJsonObject();
                    if (badge.get("Id").getAsString().equals(path[2])) {
                        if (method.equals("POST")) {
                            badge.addProperty("UserId", Integer.parseInt(query.get("userId")));
                        } else {
                            badge.remove("UserId");
                        }
                        return json(new JsonObject());
                    }
                }
                return status(404);
            default:
                return status(404);
        }
    }

    private JsonObject page(JsonArray all, String criteriaText) {
        JsonObject criteria = criteriaText == null ? new JsonObject() : JsonParser.parseString(criteriaText).getAsJsonObject();
        int index = criteria.has("Index") ? criteria.get("Index").getAsInt() : 0;
        int batch = criteria.has("BatchCount") ? criteria.get("BatchCount").getAsInt() : 100;
        JsonArray result = new JsonArray();
        for (int i = index; i < Math.min(all.size(), index + batch); i++) result.add(all.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("TotalCount", all.size());
        page.addProperty("Index", index);
        page.addProperty("BatchCount", result.size());
        page.add("Result", result);
        return page;
    }

    // ---- OpenID Connect issuer: discovery, authorize (a sign-in form), token ----

    private MockResponse oidc(String last, HttpUrl url, RecordedRequest request, String body) {
        String issuer = issuerUrl();
        if (last.equals("openid-configuration")) {
            JsonObject config = new JsonObject();
            config.addProperty("issuer", issuer);
            config.addProperty("authorization_endpoint", issuer + "/authorize");
            config.addProperty("token_endpoint", issuer + "/token");
            // jwks_uri is advertised, but a request to that address falls through to the final 404
            // in this stub. An OpenID Connect provider serves its JSON Web Key Set there.
            config.addProperty("jwks_uri", issuer + "/jwks");
            config.add("response_types_supported", gson.toJsonTree(new String[]{"code"}));
            config.add("subject_types_supported", gson.toJsonTree(new String[]{"public"}));
            // Only "none" is offered for ID token signing, and jwt builds unsigned tokens. The
            // OpenID Connect Discovery specification requires a provider to include RS256 in this
            // list.
            config.add("id_token_signing_alg_values_supported", gson.toJsonTree(new String[]{"none"}));
            return json(config);
        }
        Map<String, String> form = new HashMap<>();
        for (String name : url.queryParameterNames()) form.put(name, url.queryParameter(name));
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        // Neither response_type nor scope is read here, so any POST with a matching user name and
        // password gets a code. An OAuth 2.0 authorization endpoint requires response_type.
        if (last.equals("authorize")) {
            JsonObject user = users.get(String.valueOf(form.get("username")));
            if (request.getMethod().equals("GET") || user == null || !user.get("Password").getAsString().equals(form.get("password"))) {
                StringBuilder html = new StringBuilder("<html><body><form method=\"post\">");
                for (String key : new String[]{"client_id", "redirect_uri", "state", "nonce", "code_challenge"}) {
                    html.append("<input type=\"hidden\" name=\"").append(key).append("\" value=\"")
                            .append(form.getOrDefault(key, "")).append("\">");
                }
                html.append("<input name=\"username\"><input name=\"password\" type=\"password\"><button>Sign in</button></form></body></html>");
                return new MockResponse().setResponseCode(request.getMethod().equals("GET") ? 200 : 401)
                        .setHeader("Content-Type", "text/html").setBody(html.toString());
            }
            String code = UUID.randomUUID().toString();
            codes.put(code, user.get("Username").getAsString() + "\n" + form.getOrDefault("client_id", "")
                    + "\n" + form.getOrDefault("nonce", "") + "\n" + form.getOrDefault("code_challenge", ""));
            return new MockResponse().setResponseCode(302).setHeader("Location", form.get("redirect_uri")
                    + "?code=" + code + "&state=" + URLEncoder.encode(form.getOrDefault("state", ""), StandardCharsets.UTF_8));
        }
        if (last.equals("token")) {
            // The code is looked up and removed without checking the client_id or redirect_uri
            // stored at authorize, which OAuth 2.0 requires of a token endpoint. Here the stored
            // client_id only becomes the aud claim.
            String grant = codes.remove(String.valueOf(form.get("code")));
            if (grant == null) return status(400);
            String[] g = grant.split("\n", -1);
            // The verifier is always hashed with SHA-256 and base64url, whatever
            // code_challenge_method was sent. Under PKCE a missing method means plain, where the
            // challenge equals the verifier, so a client using plain fails this check with 400.
            if (!g[3].isEmpty() && !g[3].equals(s256(form.getOrDefault("code_verifier", "")))) return status(400);
            long now = System.currentTimeMillis() / 1000;
            JsonObject claims = new JsonObject();
            claims.addProperty("iss", issuer);
            claims.addProperty("sub", g[0]);
            claims.addProperty("aud", g[1]);
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + 3600);
            if (!g[2].isEmpty()) claims.addProperty("nonce", g[2]);
            String accessToken = UUID.randomUUID().toString();
            tokens.put(accessToken, g[0]);
            JsonObject token = new JsonObject();
            token.addProperty("access_token", accessToken);
            token.addProperty("token_type", "Bearer");
            token.addProperty("expires_in", 3600);
            token.addProperty("id_token", jwt(claims));
            tokens.put(token.get("id_token").getAsString(), g[0]);
            return json(token);
        }
        return status(404);
    }

    // ---- the WebSocket: one per device, kept per user ----

    private class Socket extends WebSocketListener {
        private final String username;
        private boolean registered;

        Socket(String username) {
            this.username = username;
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            synchronized (SiteServer.this) {
                socketMessages.computeIfAbsent(username, k -> new ArrayList<>()).add(text.trim());
                if (!registered && !validSession(JsonParser.parseString(text).getAsJsonObject())) {
                    webSocket.close(1008, "no valid SessionId");
                } else if (!registered) {
                    registered = true;
                    sockets.computeIfAbsent(username, k -> new CopyOnWriteArrayList<>()).add(webSocket);
                    webSocket.send("{\"T\":1,\"D\":\"" + UUID.randomUUID() + "\"}");
                }
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(code, reason);
            onFailure(webSocket, null, null);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            synchronized (SiteServer.this) {
                sockets.getOrDefault(username, List.of()).remove(webSocket);
            }
        }
    }

    // ---- the raw TCP link (the legacy transport): JSON messages, back to back, in both directions ----

    /** From now on discovery offers the raw TCP socket, on a port of its own, instead of the WebSocket. */
    public synchronized void serveTcp() throws IOException {
        tcp = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        Thread acceptor = new Thread(() -> {
            try {
                while (true) {
                    java.net.Socket s = tcp.accept();
                    new Thread(() -> serveTcp(s)).start();
                }
            } catch (IOException e) {
                // closed
            }
        });
        acceptor.setDaemon(true);
        acceptor.start();
    }

    /** The first message registers the device for the user it names (D.UserId), who then gets a socket id (T=1); without a valid D.SessionId the link is closed. */
    private void serveTcp(java.net.Socket s) {
        String username = null;
        try {
            JsonStreamParser messages = new JsonStreamParser(new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8));
            while (messages.hasNext()) {
                JsonObject message = messages.next().getAsJsonObject();
                synchronized (this) {
                    if (username == null && !validSession(message)) {
                        s.close();
                        break;
                    }
                    if (username == null) {
                        username = userOf(message.getAsJsonObject("D").get("UserId").getAsString());
                        tcpSockets.computeIfAbsent(username, k -> new CopyOnWriteArrayList<>()).add(s);
                        send(s, "{\"T\":1,\"D\":\"" + UUID.randomUUID() + "\"}");
                    }
                    socketMessages.computeIfAbsent(username, k -> new ArrayList<>()).add(message.toString());
                }
            }
        } catch (RuntimeException | IOException e) {
            // the app closed the link or sent something that is no JSON
        }
        synchronized (this) {
            if (username != null) tcpSockets.get(username).remove(s);
        }
    }

    /** One write per message: the app's TCP link reads each chunk as one message. */
    private static void send(java.net.Socket s, String json) {
        try {
            OutputStream out = s.getOutputStream();
            out.write(json.getBytes(StandardCharsets.UTF_8));
            out.flush();
        } catch (IOException e) {
            // a dropped connection: its reader removes it
        }
    }

    // ---- helpers ----

    /** True when a socket registration (T=0) carries the id of a session that has not ended, as the REST calls need. */
    private boolean validSession(JsonObject registration) {
        Session session = sessions.get(text(registration.getAsJsonObject("D"), "SessionId"));
        return session != null && session.validTo >= System.currentTimeMillis();
    }

    private String userOf(String id) {
        for (JsonObject user : users.values()) {
            if (user.get("Id").getAsString().equals(id) || user.get("Username").getAsString().equals(id)) {
                return user.get("Username").getAsString();
            }
        }
        return String.valueOf(id);
    }

    private JsonObject userById(int id) {
        return users.values().stream().filter(u -> u.get("Id").getAsInt() == id).findFirst().orElse(null);
    }

    private static String initials(JsonObject user) {
        return user.get("FirstName").getAsString().substring(0, 1) + user.get("LastName").getAsString().substring(0, 1);
    }

    private static String text(JsonObject in, String field) {
        JsonElement value = in.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static JsonObject idName(JsonElement id, JsonElement name) {
        JsonObject out = new JsonObject();
        out.add("Id", id);
        out.add("Name", name);
        return out;
    }

    /** The app's log upload (a zip, under the logger URL): kept as its name and the names of its entries. */
    private MockResponse logUpload(RecordedRequest request, String fileName) {
        Session session = sessions.get(String.valueOf(request.getHeader("SessionId")));
        if (session == null || fileName == null) {
            return status(session == null ? 401 : 400);
        }
        JsonObject upload = new JsonObject();
        upload.addProperty("fileName", fileName);
        JsonArray entries = new JsonArray();
        try (ZipInputStream zip = new ZipInputStream(request.getBody().inputStream())) {
            for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
                entries.add(entry.getName());
            }
        } catch (IOException e) {
            return status(400);
        }
        upload.add("entries", entries);
        record("logs", upload);
        return json(new JsonObject());
    }

    private void record(String call, JsonObject in) {
        received.computeIfAbsent(call, k -> new ArrayList<>()).add(in);
    }

    private static String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".";
    }

    private static String s256(String verifier) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(hash);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private MockResponse json(JsonElement body) {
        return new MockResponse().setResponseCode(200).setHeader("Content-Type", "application/json").setBody(gson.toJson(body));
    }

    private static MockResponse status(int code) {
        return new MockResponse().setResponseCode(code);
    }
}
