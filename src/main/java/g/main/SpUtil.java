/*
 * Reads and writes string values in one app-private SharedPreferences file. Every call reopens
 * that file by name through the given Context.
 */
package g.main;

import android.content.Context;
import android.content.SharedPreferences;

/*
 * 应用私有的 SharedPreferences 存储
 */
public class SpUtil {
    private static final String PREFS_NAME = "sdk_config";

    public static void putString(String key, String value, Context context) {
        // apply() makes the change visible to later reads at once but writes it to disk
        // asynchronously.
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getString(String key, Context context, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
}
