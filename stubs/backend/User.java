/*
 * Stand-in for the app's backend server: one account, keyed by its phone number. A fresh account
 * has not chosen a side yet (apptype 2) and has no seeker (qzuserid) or employer (zpuserid) id;
 * an id the account does not have reads "".
 */
package backend;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class User {
    public static final int APPTYPE_SEEKER = 0;
    public static final int APPTYPE_EMPLOYER = 1;
    public static final int APPTYPE_NOT_CHOSEN = 2;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String loginuserId;
    private final String telphone;
    private byte[] salt;
    private byte[] passwordHash;
    private String token = "";
    private String qzuserid = "";
    private String zpuserid = "";
    private int apptype = APPTYPE_NOT_CHOSEN;
    private int isqzall;
    private int iszpall;

    User(String loginuserId, String telphone, String password) {
        this.loginuserId = loginuserId;
        this.telphone = telphone;
        setPassword(password);
    }

    private User(User other) {
        loginuserId = other.loginuserId;
        telphone = other.telphone;
        salt = other.salt.clone();
        passwordHash = other.passwordHash.clone();
        token = other.token;
        qzuserid = other.qzuserid;
        zpuserid = other.zpuserid;
        apptype = other.apptype;
        isqzall = other.isqzall;
        iszpall = other.iszpall;
    }

    /** A copy that later changes on the server do not touch. */
    User copy() {
        return new User(this);
    }

    void setPassword(String password) {
        salt = new byte[16];
        RANDOM.nextBytes(salt);
        passwordHash = hash(salt, password);
    }

    public boolean passwordMatches(String password) {
        return MessageDigest.isEqual(passwordHash, hash(salt, password));
    }

    private static byte[] hash(byte[] salt, String password) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            return digest.digest(password.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getLoginuserId() {
        return loginuserId;
    }

    public String getTelphone() {
        return telphone;
    }

    /** The device token sent with the last registration or login. */
    public String getToken() {
        return token;
    }

    void setToken(String token) {
        this.token = token == null ? "" : token;
    }

    public String getQzuserid() {
        return qzuserid;
    }

    void setQzuserid(String qzuserid) {
        this.qzuserid = qzuserid;
    }

    public String getZpuserid() {
        return zpuserid;
    }

    void setZpuserid(String zpuserid) {
        this.zpuserid = zpuserid;
    }

    public int getApptype() {
        return apptype;
    }

    void setApptype(int apptype) {
        this.apptype = apptype;
    }

    public int getIsqzall() {
        return isqzall;
    }

    void setIsqzall(int isqzall) {
        this.isqzall = isqzall;
    }

    public int getIszpall() {
        return iszpall;
    }

    void setIszpall(int iszpall) {
        this.iszpall = iszpall;
    }
}
