package com.obvovik.fortune.utils.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Lists of strings kept in their own SharedPreferences file, each stored as JSON under its key.
 */
public class DialogCache {

    private final SharedPreferences prefs;

    public DialogCache(Context context, String name) {
        // Uses the application context, so the cache holds no reference to an Activity.
        prefs = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void put(String key, List<String> list) {
        prefs.edit().putString(key, new Gson().toJson(list)).apply();
    }

    /**
     * The list stored under key, or null if there is none.
     */
    public List<String> getList(String key) {
        String json = prefs.getString(key, null);
        // The TypeToken carries the List<String> element type, which the JSON text alone can't
        // give Gson.
        return json == null ? null : new Gson().<List<String>>fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public void clear() {
        prefs.edit().clear().apply();
    }
}
