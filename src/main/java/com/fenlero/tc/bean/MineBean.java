package com.fenlero.tc.bean;

/**
 * Response of qzuserinfo/getuserinfo, read by the mine tab: the job seeker's profile (name, imgurl,
 * workstatus, sex, work start and birth year/month, demo). It has the shape of GetUserInfo, so it
 * is that bean under the name its caller uses.
 */
public class MineBean extends GetUserInfo {
}
