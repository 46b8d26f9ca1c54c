/*
 * Static helpers over one private SharedPreferences file named kuka_sp. Strings and booleans map
 * straight to preference values. Serializable objects are turned into bytes with Java
 * serialization, Base64-encoded and stored as strings, and readObject reverses those steps. Writes
 * use apply, so they return before the data reaches disk.
 */
package com.brivofen.kuka.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's settings store: one SharedPreferences file for strings, flags and Serializable objects.
 */
public class SpUtil {
    private static final String NAME = "kuka_sp";

    private static SharedPreferences sp() {
        // Looked up on every call through the context from Utils, which must be set up before the
        // first use.
        return Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void writeString(String key, String value) {
        // apply writes asynchronously; a read right after it still sees the new value from memory.
        sp().edit().putString(key, value).apply();
    }

    public static String readString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void writeBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean readBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void writeObject(String key, Serializable value) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(value);
            out.close();
            // NO_WRAP produces a single line with no line breaks, and readObject decodes with the
            // same flag.
            writeString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
            // On failure nothing is written, and any older value for the key stays in place.
            LogUtil.e("SpUtil", "writeObject " + key + ": " + e.getMessage());
        }
    }

    /**
     * The stored object; null when the stored text (or defValue, when nothing is stored) is empty.
     */
    public static Object readObject(String key, String defValue) {
        // defValue is used only when the key is absent, and it is then decoded like stored text.
        String text = readString(key, defValue);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            return in.readObject();
        } catch (Exception e) {
            LogUtil.e("SpUtil", "readObject " + key + ": " + e.getMessage());
            return null;
        }
    }

    public static void removeSp(String key) {
        // After removal, readObject returns null for this key unless its defValue holds encoded
        // data.
        sp().edit().remove(key).apply();
    }
}
