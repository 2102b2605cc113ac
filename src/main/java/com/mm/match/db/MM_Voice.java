package com.mm.match.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Generated;

@Entity
public class MM_Voice {
    @Id(autoincrement = true)
    private Long id;
    private String type;
    private String title;
    private String picture; // picture url
    private String time;

    @Generated(hash = 801493057)
    public MM_Voice(Long id, String type, String title, String picture, String time) {
        this.id = id;
        this.type = type;
        this.title = title;
        this.picture = picture;
        this.time = time;
    }

    @Generated(hash = 939617487)
    public MM_Voice() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPicture() {
        return this.picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

}
