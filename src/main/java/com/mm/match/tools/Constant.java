/*
 * Shared static final strings, which are inlined into each class that reads them.
 */
package com.mm.match.tools;

public class Constant {
    /**
     * 获取接口地址的两个地址
     */
    public static final String PROXY_SERVER_URL1 = "http://localhost:18090/proxy/one";
    public static final String PROXY_SERVER_URL2 = "http://localhost:18090/proxy/two";
}
