package com.cn.zenbetix.project.holacredy.utils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Request-map and list helpers shared by the presenters, uploads and screens.
 */
public class MapUtils {
    private static final Gson GSON = new Gson();

    /**
     * Copies the request fields into the Object-valued map the ApiService methods take.
     */
    public static Map<String, Object> getMap(Map<String, ?> params) {
        return new HashMap<String, Object>(params);
    }

    /**
     * A new list of copied elements, so changes to either list or its items do not reach the other.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> deepCopy(List<T> src) {
        List<T> copy = new ArrayList<>();
        for (T item : src) {
            copy.add(item == null ? null : (T) GSON.fromJson(GSON.toJson(item), item.getClass()));
        }
        return copy;
    }

    /**
     * The @PartMap key that makes Retrofit send the part as a file with the given file name.
     */
    public static String parseMapKey(String name, String fileName) {
        return name + "\"; filename=\"" + fileName;
    }
}
