/*
 * Bundles one feed entry from four parts: the posting user, the post itself, its topic and its
 * list of attached resources. It has no logic beyond getters and setters. Because it is
 * Serializable, Java serialization succeeds only if every non-null referenced object is
 * serializable too.
 */
package com.mm.match.entity;

import java.io.Serializable;
import java.util.List;

public class MM_TotalCircleEntity implements Serializable {
    private MM_UserEntity userVo;

    private MM_CircleEntity circleVo;

    private MM_TopicEntity topicVo;

    /**
     * Can be null or empty; nothing here distinguishes the two.
     */
    private List<MM_CircleResourceEntity> circleResourceVos;

    public MM_UserEntity getUserVo() {
        return userVo;
    }

    public void setUserVo(MM_UserEntity userVo) {
        this.userVo = userVo;
    }

    public MM_CircleEntity getCircleVo() {
        return circleVo;
    }

    public void setCircleVo(MM_CircleEntity circleVo) {
        this.circleVo = circleVo;
    }

    public MM_TopicEntity getTopicVo() {
        return topicVo;
    }

    public void setTopicVo(MM_TopicEntity topicVo) {
        this.topicVo = topicVo;
    }

    public List<MM_CircleResourceEntity> getCircleResourceVos() {
        return circleResourceVos;
    }

    public void setCircleResourceVos(List<MM_CircleResourceEntity> circleResourceVos) {
        this.circleResourceVos = circleResourceVos;
    }
}
