/*
 * Holds the saved user profile as a Serializable value with read-only getters. Gson fills its
 * private fields from the /user/info answer, and SpUtil stores and restores it as serialized
 * bytes.
 */
package com.brivofen.kuka.data.bean;

import java.io.Serializable;

/**
 * The user's profile, saved by SpUtil under "userInfo". nvMember is the membership level, "0" for none.
 */
public class DPageBase<T> implements Serializable {
    private String avatar;
    private String nickName;
    private String mobile;
    private String nvIcon;
    private String expireTime;
    private String nvMember;
    /**
     * Because integral is an int and not a String, it reads as 0 when the JSON leaves it out.
     */
    private int integral;

    public String getAvatar() {
        return avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNvIcon() {
        return nvIcon;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getNvMember() {
        return nvMember;
    }

    public int getIntegral() {
        return integral;
    }
}
