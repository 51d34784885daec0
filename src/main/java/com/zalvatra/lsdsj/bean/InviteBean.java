/*
 * Immutable after construction: the four strings go to the constructor in the order nickname,
 * user_code, avatar, url, and are only read through getters. Swapping two arguments still
 * compiles, since all four are String, so callers must keep that order.
 */
package com.zalvatra.lsdsj.bean;

/**
 * What the invite popup shows: the inviter's name, invite code, avatar and invite link.
 */
public class InviteBean {
    private String nickname;
    private String user_code;
    private String avatar;
    private String url;

    public InviteBean(String nickname, String user_code, String avatar, String url) {
        this.nickname = nickname;
        this.user_code = user_code;
        this.avatar = avatar;
        this.url = url;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUser_code() {
        return user_code;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUrl() {
        return url;
    }
}
