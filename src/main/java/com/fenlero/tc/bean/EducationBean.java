package com.fenlero.tc.bean;

/**
 * Answer to dic/getdictype with dictype 3: the education degrees to pick from, in the same shape as
 * the industry list (data[].typename).
 */
public class EducationBean extends HangyeBean {
}
