package com.brivofen.kuka.data.bean;

/**
 * Type argument of the profile, DPageBase&lt;UserInfoBean&gt;.
 */
public class UserInfoBean {
}
