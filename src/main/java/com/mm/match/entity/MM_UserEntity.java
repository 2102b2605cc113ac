/*
 * A serializable user record with id, nick, avatar address, sex and birth value, so it can be
 * passed in an Intent or Bundle.
 */
package com.mm.match.entity;

import java.io.Serializable;

public class MM_UserEntity implements Serializable {
    /**
     * A boxed Long is null when no value was set; unboxing it then throws.
     */
    private Long userId;

    private String nick;

    private String face;

    /**
     * A primitive byte defaults to 0 when unset, which matches neither 1 nor 2.
     */
    private byte sex;//性别 1-男 2-女

    /**
     * A boxed Long, so it stays null when unset.
     */
    private Long birth;//生日时间戳

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }

    public byte getSex() {
        return sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public Long getBirth() {
        return birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }
}
