/*
 * Converts JSON text into Gson-built objects of a given class, either one object or a list. Both
 * methods return null on empty input or when parsing fails, printing the stack trace instead of
 * throwing.
 */
package com.jalvilia.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public abstract class JsonUtils {
    public static List parseList(String jsonString, Class cls) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        try {
            JsonParser jsonParser = new JsonParser();
            // getAsJsonArray throws if the root is not an array, and the outer catch turns that
            // into null.
            JsonArray jsonArray = jsonParser.parse(jsonString).getAsJsonArray();
            if (jsonArray == null) {
                return null;
            }
            ArrayList arrayList = new ArrayList();
            for (JsonElement jsonElement : jsonArray) {
                // An element that fails to convert is skipped, so the list can be shorter than the
                // array.
                try {
                    arrayList.add(gson.fromJson(jsonElement, cls));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return arrayList;
        } catch (Exception e2) {
            e2.printStackTrace();
            return null;
        }
    }

    public static Object parseObject(String jsonString, Class cls) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        Gson gson = new GsonBuilder().create();
        try {
            return gson.fromJson(jsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
