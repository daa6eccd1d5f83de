/*
 * Stand-in for the app's backend server: the answer envelope every path uses,
 * {"returnCode": "00" on success else another code, "msg": "...", "data": ...}.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;

final class Answers {
    static final String OK = "00";
    /** A refused request: the msg says why. */
    static final String REFUSED = "01";
    /** A request whose fields are missing or not readable. */
    static final String BAD_REQUEST = "98";
    static final String UNKNOWN_PATH = "99";

    private Answers() {
    }

    static JsonObject ok(String msg, JsonElement data) {
        return answer(OK, msg, data);
    }

    static JsonObject ok(String msg) {
        return answer(OK, msg, JsonNull.INSTANCE);
    }

    /** A record saved: data {id}. */
    static JsonObject saved(String id) {
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return ok("保存成功", data);
    }

    /** The request's page (Request.page) of the rows: data[]. */
    static JsonObject page(Request request, List<JsonObject> rows) {
        return ok("查询成功", Json.array(request.page(rows)));
    }

    static JsonObject refused(String msg) {
        return answer(REFUSED, msg, JsonNull.INSTANCE);
    }

    static JsonObject badRequest(String msg) {
        return answer(BAD_REQUEST, msg, JsonNull.INSTANCE);
    }

    static JsonObject answer(String returnCode, String msg, JsonElement data) {
        JsonObject body = new JsonObject();
        body.addProperty("returnCode", returnCode);
        body.addProperty("msg", msg);
        body.add("data", data == null ? JsonNull.INSTANCE : data);
        return body;
    }
}
