/*
 * Static JSON helpers that share one Gson instance.
 */
package com.mm.match.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    /**
     * Gson is thread-safe, so one static instance serves every caller.
     */
    private static final Gson gson = new Gson();

    /**
     * 转成json
     */
    public static String GsonToString(Object object) {
        return gson.toJson(object);
    }

    /**
     * 转成bean, null的json返回null
     */
    public static <T> T GsonToBean(String gsonString, Class<T> cls) {
        // Gson returns null for a null input string, so a missing value comes back as null.
        return gson.fromJson(gsonString, cls);
    }

    /**
     * 转成list
     */
    public static <T> List<T> GsonToList(String gsonString, Class<T> cls) {
        // Generic types are erased at runtime, so TypeToken builds List<cls> to tell Gson the
        // element type.
        return gson.fromJson(gsonString, TypeToken.getParameterized(List.class, cls).getType());
    }
}
