package com.fenlero.tc;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;

/** The other side of a test: forms posted to the backend stand-in's paths as the app's screens send them. */
public class Backend {
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static long tels = System.nanoTime() % 10000000;

    /** Posts the (name, value) pairs as a form to flbzpbase/api/PATH; answers the server's JSON, refusals too. */
    public static JsonObject post(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(AppRunner.backend().baseUrl() + "flbzpbase/api/" + path)
                .post(form.build()).build();
        try (Response response = HTTP.newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Posts as post does; fails unless the server answers returnCode 00. */
    public static JsonObject call(String path, String... fields) {
        JsonObject answer = post(path, fields);
        assertEquals(path + ": " + answer, "00", answer.get("returnCode").getAsString());
        return answer;
    }

    /** Calls the path with the one field "params": a JSON object of the (name, value) pairs, numbers kept numbers. */
    public static JsonObject params(String path, Object... fields) {
        JsonObject params = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) {
            if (fields[i + 1] instanceof Number) {
                params.addProperty((String) fields[i], (Number) fields[i + 1]);
            } else {
                params.addProperty((String) fields[i], (String) fields[i + 1]);
            }
        }
        return call(path, "params", params.toString());
    }

    /** Registers the number; side "0" (seeker) / "1" (employer) is chosen and its qzuserid / zpuserid answered,
     *  null leaves the side open and answers the loginuserId. */
    public static String account(String tel, String password, String side) {
        call("user/sendCode", "telphone", tel);
        String loginuserId = call("user/initUser", "telphone", tel, "code", AppRunner.backend().lastCode(tel),
                "password", password).getAsJsonObject("data").get("loginuserId").getAsString();
        if (side == null) {
            return loginuserId;
        }
        JsonObject chosen = call("user/changeAPP", "loginuserId", loginuserId, "apptype", side);
        return chosen.getAsJsonObject("data").get(side.equals("0") ? "qzuserid" : "zpuserid").getAsString();
    }

    /** A new account with a number of its own on the side given (0 seeker, 1 employer); its qzuserid or zpuserid. */
    public static String account(int apptype) {
        return account("177" + String.format("%08d", ++tels), "pw123456", String.valueOf(apptype));
    }

    /** Runs the steps while the server answers the path ("group/name") with a refusal (returnCode 01, the msg,
     *  no data), as a server does that cannot serve it; then the path is answered as before. */
    @SuppressWarnings("unchecked")
    public static void refusing(String path, String msg, Runnable steps) {
        try {
            Field field = BackendServer.class.getDeclaredField("handlers");
            field.setAccessible(true);
            Map<String, Object> handlers = (Map<String, Object>) field.get(AppRunner.backend());
            Class<?> handler = Class.forName("backend.Handler");
            Object refusal = Proxy.newProxyInstance(handler.getClassLoader(), new Class<?>[]{handler}, (proxy, method, args) -> {
                JsonObject answer = new JsonObject();
                answer.addProperty("returnCode", "01");
                answer.addProperty("msg", msg);
                answer.add("data", JsonNull.INSTANCE);
                return answer;
            });
            Object served = handlers.put(path, refusal);
            try {
                steps.run();
            } finally {
                handlers.put(path, served);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
