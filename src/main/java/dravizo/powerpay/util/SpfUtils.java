/*
 * Keeps every value as its String.valueOf text in the private share_data preferences file, and
 * reads it back as a String, with the default converted the same way.
 */
package dravizo.powerpay.util;

import android.content.Context;

/**
 * SharedPreferences helper
 */
public class SpfUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * commit writes synchronously, so the value is stored when put returns; a null value is stored
     * as the text "null".
     */
    public static void put(Context context, String key, Object value) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(key, String.valueOf(value)).commit();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
                .getString(key, String.valueOf(defaultValue));
    }
}
