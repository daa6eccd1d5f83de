package com.fenlero.tc.bean;

/**
 * Answer to user/initUser (registration), in the login answer's shape: data.loginuserId is the new
 * account's id, which user/changeAPP takes.
 */
public class InitUserBean extends UserLoginBean {
}
