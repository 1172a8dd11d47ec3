package com.brivofen.kuka.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Keeps Serializable objects in SharedPreferences, each as the Base64 text of its serialized form.
 */
public class SpUtil {

    private static SharedPreferences preferences() {
        return Utils.getContext().getSharedPreferences("sp_util", Context.MODE_PRIVATE);
    }

    public static void saveObject(String key, Object object) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
        } catch (IOException e) {
            throw new IllegalArgumentException("Cannot save " + key, e);
        }
        preferences().edit().putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
    }

    /**
     * Returns the object saved under key, or null when nothing readable is there; defValue stands
     * for a missing entry.
     */
    public static Object readObject(String key, String defValue) {
        String text = preferences().getString(key, defValue);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
