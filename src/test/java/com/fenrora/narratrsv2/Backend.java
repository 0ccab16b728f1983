package com.fenrora.narratrsv2;

import com.parse.ParseUser;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The local Parse Server (stubs/parse-server) seen from the tests: set-up and checks through REST
 * with the master key, which the app itself never has. The server keeps its data between runs, so
 * every name a test makes carries RUN.
 */
public final class Backend {
    private Backend() {}

    static final String SERVER = "http://127.0.0.1:1337/parse";
    static final String APP_ID = "narratrs-app";
    static final String MASTER_KEY = "narratrs-master";
    public static final String RUN = UUID.randomUUID().toString().substring(0, 8);
    private static int serial;

    private static final OkHttpClient REST = new OkHttpClient.Builder().readTimeout(20, TimeUnit.SECONDS).build();

    public static JSONObject master(String method, String path, String json) {
        RequestBody body = json == null ? null : RequestBody.create(MediaType.parse("application/json"), json);
        Request request = new Request.Builder().url(SERVER + path)
                .header("X-Parse-Application-Id", APP_ID)
                .header("X-Parse-Master-Key", MASTER_KEY)
                .method(method, body).build();
        int code;
        String text;
        try (Response response = REST.newCall(request).execute()) {
            code = response.code();
            text = response.body().string();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        if (code != 200 && code != 201) throw new AssertionError(method + " " + path + " -> HTTP " + code + " " + text);
        try {
            return new JSONObject(text);
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    /** Creates a row and returns its objectId. */
    public static String create(String className, String json) {
        return master("POST", "/classes/" + className, json).optString("objectId");
    }

    public static JSONObject get(String className, String id) {
        return master("GET", "/classes/" + className + "/" + id, null);
    }

    /** The rows matching a `where` (JSON), newest first. */
    public static JSONArray find(String className, String where) {
        try {
            return master("GET", "/classes/" + className + "?order=-createdAt&where=" + URLEncoder.encode(where, "UTF-8"), null)
                    .getJSONArray("results");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static String pointer(String className, String id) {
        return "{\"__type\":\"Pointer\",\"className\":\"" + className + "\",\"objectId\":\"" + id + "\"}";
    }

    /** A unique lower-case email for this run. */
    public static String email(String who) {
        return who + "-" + RUN + "-" + (++serial) + "@narratrs.test";
    }

    /** A user as the app's sign-up leaves it: a _User (username = email) linked to its influencers row. */
    public static final class Account {
        public String email, password, userId, influencerId;
    }

    /** Creates the user and its influencer (extra influencer fields as JSON members, or ""). */
    public static Account influencer(String extraFields) {
        Account a = new Account();
        a.email = email("user");
        a.password = "secret-" + RUN;
        a.influencerId = create("influencers", "{\"email\":\"" + a.email + "\",\"firstName\":\"Ann\",\"lastName\":\"Lee\","
                + "\"isNarrators\":true,\"isTokotown\":false" + (extraFields.isEmpty() ? "" : "," + extraFields) + "}");
        JSONObject user = master("POST", "/users", "{\"username\":\"" + a.email + "\",\"email\":\"" + a.email + "\",\"password\":\""
                + a.password + "\",\"influencer\":" + pointer("influencers", a.influencerId) + "}");
        a.userId = user.optString("objectId");
        return a;
    }

    /** The account signed in on this device, as after a log in (the SDK's own logIn()). */
    public static Account signedIn(String extraFields) {
        Account a = influencer(extraFields);
        try {
            ParseUser.logIn(a.email, a.password);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return a;
    }
}
