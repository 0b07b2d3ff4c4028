/*
 * Wraps one private preferences file, fortune_prefs, and every getInstance call builds a new
 * wrapper over that same file. put picks the editor method from the value's runtime type, so
 * getters must use the matching type.
 */
package com.obvovik.fortune.utils.commonutils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * SharedPreferences的封装; objects other than primitives and strings are stored as JSON.
 */
public class SharedPrefUtils {

    public static final String PREFS_NAME = "fortune_prefs";

    private final SharedPreferences prefs;

    private SharedPrefUtils(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPrefUtils getInstance(Context context) {
        return new SharedPrefUtils(context);
    }

    public void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs.edit();
        // A null value goes through putString, which SharedPreferences treats as removing the key.
        if (value == null || value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            // The type decides storage: put(k, 5) stores an int, so getLong(k) then throws
            // ClassCastException; pass 5L to store a long.
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type, Float and Double included, is stored as its Gson JSON text and read
            // back with getString.
            editor.putString(key, new Gson().toJson(value));
        }
        // apply writes to disk in the background, but the in-memory values change at once.
        editor.apply();
    }

    public String getString(String key) {
        return prefs.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public long getLong(String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }
}
