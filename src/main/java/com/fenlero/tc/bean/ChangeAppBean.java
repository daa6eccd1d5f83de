package com.fenlero.tc.bean;

/**
 * Answer to user/changeAPP, in the login answer's shape: data holds the side the account now uses
 * (apptype 0 job seeker, 1 employer), isqzall and iszpall (1 once that side's profile is
 * complete) and the account's ids.
 */
public class ChangeAppBean extends UserLoginBean {
}
