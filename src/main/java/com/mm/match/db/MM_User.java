package com.mm.match.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class MM_User {
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    private String nick;
    private String headPhoto;
    private byte sex; // 1 male, 2 female
    private Long birth;
    private String birthStr;
    private boolean isMatchSuccess;

    @Generated(hash = 1755335541)
    public MM_User(Long id, Long userId, String nick, String headPhoto, byte sex, Long birth, String birthStr,
            boolean isMatchSuccess) {
        this.id = id;
        this.userId = userId;
        this.nick = nick;
        this.headPhoto = headPhoto;
        this.sex = sex;
        this.birth = birth;
        this.birthStr = birthStr;
        this.isMatchSuccess = isMatchSuccess;
    }

    @Generated(hash = 15646829)
    public MM_User() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getUserId() {
        return this.userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadPhoto() {
        return this.headPhoto;
    }

    public void setHeadPhoto(String headPhoto) {
        this.headPhoto = headPhoto;
    }

    public byte getSex() {
        return this.sex;
    }

    public void setSex(byte sex) {
        this.sex = sex;
    }

    public Long getBirth() {
        return this.birth;
    }

    public void setBirth(Long birth) {
        this.birth = birth;
    }

    public String getBirthStr() {
        return this.birthStr;
    }

    public void setBirthStr(String birthStr) {
        this.birthStr = birthStr;
    }

    public boolean getIsMatchSuccess() {
        return this.isMatchSuccess;
    }

    public void setIsMatchSuccess(boolean isMatchSuccess) {
        this.isMatchSuccess = isMatchSuccess;
    }

}
