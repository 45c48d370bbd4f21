package cn.cyvivo.mvvm.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Gson conversions. In maps and lists numbers come back as Double and strings as String; empty
 * text gives null.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static Map<String, Object> jsonToMap(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() {
        }.getType());
    }

    public static List<Object> jsonToList(String json) {
        return GSON.fromJson(json, new TypeToken<List<Object>>() {
        }.getType());
    }
}
