/*
 * Data for one feed post: its author id, text, media kind, visibility level with a display label,
 * counts of likes and comments with preformatted strings, and a creation time with a display
 * string. Numeric values and their string forms are set separately, and this class does not keep
 * them in step. The class is Serializable, and all its fields are primitives, boxed numbers or
 * strings.
 */
package com.mm.match.entity;

import java.io.Serializable;

public class MM_CircleEntity implements Serializable {
    private long id;

    private long userId;

    private String content;

    /**
     * resourceType is a primitive int, so an unset post reads 0, which the inline note maps to
     * image.
     */
    private int resourceType;//内容类型 0-图片 1-视频

    /**
     * Unlike the other numeric fields, this is a boxed Integer, so it can be null; unboxing a null
     * result into an int throws NullPointerException.
     */
    private Integer circleLevel;//权限 0-公开 1-对方不可见 2-私密

    /**
     * Holds the label text for circleLevel; nothing here derives it from the number.
     */
    private String circleLevelDesc;

    private long likes;

    /**
     * likesStr is independent of likes, so a setLikes call leaves the old string in place until
     * setLikesStr is also called.
     */
    private String likesStr;

    private long comments;

    private String commentsStr;

    /**
     * timeStr is not computed from createTime; both must be set by the caller.
     */
    private String timeStr;

    private long createTime;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getResourceType() {
        return resourceType;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public Integer getCircleLevel() {
        return circleLevel;
    }

    public void setCircleLevel(Integer circleLevel) {
        this.circleLevel = circleLevel;
    }

    public String getCircleLevelDesc() {
        return circleLevelDesc;
    }

    public void setCircleLevelDesc(String circleLevelDesc) {
        this.circleLevelDesc = circleLevelDesc;
    }

    public long getLikes() {
        return likes;
    }

    public void setLikes(long likes) {
        this.likes = likes;
    }

    public String getLikesStr() {
        return likesStr;
    }

    public void setLikesStr(String likesStr) {
        this.likesStr = likesStr;
    }

    public long getComments() {
        return comments;
    }

    public void setComments(long comments) {
        this.comments = comments;
    }

    public String getCommentsStr() {
        return commentsStr;
    }

    public void setCommentsStr(String commentsStr) {
        this.commentsStr = commentsStr;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
