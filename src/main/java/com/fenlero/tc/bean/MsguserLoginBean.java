package com.fenlero.tc.bean;

/**
 * Answer to user/msguserLogin (login by text message code): the same answer as the password
 * login's, so it reads the same fields.
 */
public class MsguserLoginBean extends UserLoginBean {
}
