/*
 * A holder for an API response: a status code, a message and the payload as raw text.
 */
package com.mm.match.entity;

/**
 * 接口返回, code 1000为成功, data为数据的json
 */
public class MM_BaseEntity {
    private int code;

    private String msg;

    /**
     * The payload is kept as a JSON string, so it needs a second parse with GsonUtil to become a
     * typed object.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
