package com.mm.match.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class MM_Chat {
    @Id(autoincrement = true)
    private Long id;
    private Long userId;
    private String userNick;
    private String userHeadPhoto;
    private Long toUserId;
    private String toUserNick;
    private String toUserHeadPhoto;
    private String content;
    private Long time;

    @Generated(hash = 397703181)
    public MM_Chat(Long id, Long userId, String userNick, String userHeadPhoto, Long toUserId, String toUserNick,
            String toUserHeadPhoto, String content, Long time) {
        this.id = id;
        this.userId = userId;
        this.userNick = userNick;
        this.userHeadPhoto = userHeadPhoto;
        this.toUserId = toUserId;
        this.toUserNick = toUserNick;
        this.toUserHeadPhoto = toUserHeadPhoto;
        this.content = content;
        this.time = time;
    }

    @Generated(hash = 639728545)
    public MM_Chat() {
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

    public String getUserNick() {
        return this.userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserHeadPhoto() {
        return this.userHeadPhoto;
    }

    public void setUserHeadPhoto(String userHeadPhoto) {
        this.userHeadPhoto = userHeadPhoto;
    }

    public Long getToUserId() {
        return this.toUserId;
    }

    public void setToUserId(Long toUserId) {
        this.toUserId = toUserId;
    }

    public String getToUserNick() {
        return this.toUserNick;
    }

    public void setToUserNick(String toUserNick) {
        this.toUserNick = toUserNick;
    }

    public String getToUserHeadPhoto() {
        return this.toUserHeadPhoto;
    }

    public void setToUserHeadPhoto(String toUserHeadPhoto) {
        this.toUserHeadPhoto = toUserHeadPhoto;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Long getTime() {
        return this.time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

}
