/*
 * A serializable holder for one url, so it can be put in an Intent or a Bundle.
 */
package com.mm.match.entity;

import java.io.Serializable;

public class MM_CircleResourceEntity implements Serializable {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
