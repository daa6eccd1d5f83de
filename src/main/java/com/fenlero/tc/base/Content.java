package com.fenlero.tc.base;

public class Content {
    public static final String BASEURL = "http://203.0.113.10:8080/";
    public static final String BASEIMGURL = "http://images.example/";
}
