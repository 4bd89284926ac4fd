/*
 * String helpers: one joins prefix, value and suffix in that order; the other logs prefix plus
 * message as a warning under the tag.
 */
package unnamed;

import android.util.Log;

public final class StringBuilderExtensions {
    private StringBuilderExtensions() {
    }

    public static String concat(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
