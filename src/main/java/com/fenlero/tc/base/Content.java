package com.fenlero.tc.base;

public class Content {
    /** The server's base URL: the setting "app.baseurl" (a system property), else the first commit's server. */
    public static final String BASEURL = System.getProperty("app.baseurl", "http://203.0.113.10:8080/");
    public static final String BASEIMGURL = "http://images.example/";
}
