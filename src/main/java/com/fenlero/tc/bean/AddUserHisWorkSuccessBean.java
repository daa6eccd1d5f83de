package com.fenlero.tc.bean;

/**
 * Answer to qzuserinfo/addorupdateqzUserhiswork: the id of the stored work history, shaped as ChangeOkBean.
 */
public class AddUserHisWorkSuccessBean extends ChangeOkBean {
}
