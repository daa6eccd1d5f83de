/*
 * Stand-in for the app's backend server: the account paths user/* (SMS codes, registration,
 * password and SMS login, password change, choosing the job seeker or employer side). An SMS code
 * is not sent anywhere: the server keeps it and writes it to its log (System.out).
 */
package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;

final class UserApi {
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Store store;

    private UserApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        UserApi api = new UserApi(store);
        handlers.put("user/sendCode", api::sendCode);
        handlers.put("user/checktel", api::checktel);
        handlers.put("user/checkCode", api::checkCode);
        handlers.put("user/initUser", api::initUser);
        handlers.put("user/userLogin", api::userLogin);
        handlers.put("user/msguserLogin", api::msguserLogin);
        handlers.put("user/changePassword", api::changePassword);
        handlers.put("user/changeAPP", api::changeAPP);
    }

    /** {telphone, incode, type, openinstalluserid}: makes and keeps a 6-digit code for the number. */
    private JsonObject sendCode(Request request) {
        String telphone = request.required("telphone", "手机号不能为空");
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        store.codes.put(telphone, code);
        System.out.println("[backend] SMS code for " + telphone + ": " + code);
        return Answers.ok("发送成功");
    }

    /** {telphone}: 00 while the number is not registered. */
    private JsonObject checktel(Request request) {
        String telphone = request.required("telphone", "手机号不能为空");
        if (store.users.containsKey(telphone)) {
            return Answers.refused("该手机号已注册");
        }
        return Answers.ok("该手机号可以注册");
    }

    /** {telphone, code}: 00 when the code is the one kept for the number. */
    private JsonObject checkCode(Request request) {
        String telphone = request.required("telphone", "手机号不能为空");
        if (!codeMatches(telphone, request.text("code"))) {
            return Answers.refused("验证码错误");
        }
        return Answers.ok("验证成功");
    }

    /** {telphone, code, password, token}: registers the number; data {loginuserId}. */
    private JsonObject initUser(Request request) {
        String telphone = request.required("telphone", "手机号不能为空");
        if (store.users.containsKey(telphone)) {
            return Answers.refused("该手机号已注册");
        }
        if (!codeMatches(telphone, request.text("code"))) {
            return Answers.refused("验证码错误");
        }
        String password = request.required("password", "密码不能为空");
        User user = new User(store.nextId(), telphone, password);
        user.setToken(request.field("token"));
        store.users.put(telphone, user);
        JsonObject data = new JsonObject();
        data.addProperty("loginuserId", user.getLoginuserId());
        return Answers.ok("注册成功", data);
    }

    /** {telphone, password, token}: data as UserLoginBean reads it. */
    private JsonObject userLogin(Request request) {
        String telphone = request.required("telphone", "手机号不能为空");
        User user = store.users.get(telphone);
        if (user == null) {
            return Answers.refused("用户不存在");
        }
        if (!user.passwordMatches(request.text("password"))) {
            return Answers.refused("密码错误");
        }
        return loggedIn(user, request);
    }

    /** {telphone, code, token}: login by SMS code; data as userLogin. */
    private JsonObject msguserLogin(Request request) {
        String telphone = request.required("telphone", "手机号不能为空");
        if (!codeMatches(telphone, request.text("code"))) {
            return Answers.refused("验证码错误");
        }
        User user = store.users.get(telphone);
        if (user == null) {
            return Answers.refused("用户不存在");
        }
        return loggedIn(user, request);
    }

    /** {telphone, password, code}: sets a new password. */
    private JsonObject changePassword(Request request) {
        String telphone = request.required("telphone", "手机号不能为空");
        User user = store.users.get(telphone);
        if (user == null) {
            return Answers.refused("用户不存在");
        }
        if (!codeMatches(telphone, request.text("code"))) {
            return Answers.refused("验证码错误");
        }
        user.setPassword(request.required("password", "密码不能为空"));
        // The app shows msg + "修改密码成功".
        return Answers.ok("");
    }

    /**
     * {loginuserId, apptype ("0" job seeker, "1" employer)}: sets the account's side. The first
     * time a side is chosen the account gets that side's id (qzuserid or zpuserid).
     */
    private JsonObject changeAPP(Request request) {
        String loginuserId = request.required("loginuserId", "用户不存在");
        User user = store.userByLoginId(loginuserId);
        if (user == null) {
            return Answers.refused("用户不存在");
        }
        String apptype = request.text("apptype");
        if (apptype.equals(String.valueOf(User.APPTYPE_SEEKER))) {
            if (user.getQzuserid().isEmpty()) {
                String qzuserid = store.nextId();
                user.setQzuserid(qzuserid);
                store.resumes.put(qzuserid, new Resume(qzuserid));
            }
            user.setApptype(User.APPTYPE_SEEKER);
        } else if (apptype.equals(String.valueOf(User.APPTYPE_EMPLOYER))) {
            if (user.getZpuserid().isEmpty()) {
                user.setZpuserid(store.nextId());
            }
            user.setApptype(User.APPTYPE_EMPLOYER);
        } else {
            return Answers.badRequest("身份类型错误");
        }
        JsonObject data = new JsonObject();
        data.addProperty("apptype", user.getApptype());
        data.addProperty("isqzall", user.getIsqzall());
        data.addProperty("iszpall", user.getIszpall());
        data.addProperty("qzuserid", user.getQzuserid());
        data.addProperty("zpuserid", user.getZpuserid());
        data.addProperty("loginuserId", user.getLoginuserId());
        return Answers.ok("切换成功", data);
    }

    private boolean codeMatches(String telphone, String code) {
        String kept = store.codes.get(telphone);
        return kept != null && kept.equals(code);
    }

    /**
     * Keeps the request's device token for the account; data in the fields UserLoginBean.DataBean
     * reads (an id the account does not have is "").
     */
    private static JsonObject loggedIn(User user, Request request) {
        user.setToken(request.field("token"));
        JsonObject data = new JsonObject();
        data.addProperty("zpuserid", user.getZpuserid());
        data.addProperty("telphone", user.getTelphone());
        data.addProperty("qzuserid", user.getQzuserid());
        data.addProperty("loginuserId", user.getLoginuserId());
        data.addProperty("isqzall", user.getIsqzall());
        data.addProperty("iszpall", user.getIszpall());
        data.addProperty("apptype", user.getApptype());
        // The app shows msg + "登录成功".
        return Answers.ok("", data);
    }
}
