package com.fenlero.tc.base;

public class Content {
    /** The server's base URL: the setting "app.baseurl" (a system property), else the default server. */
    public static final String BASEURL = System.getProperty("app.baseurl", "http://203.0.113.10:8080/");
    /** The image host: the setting "app.baseimgurl" (a system property), else the default host. */
    public static final String BASEIMGURL = System.getProperty("app.baseimgurl", "http://images.example/");
}
