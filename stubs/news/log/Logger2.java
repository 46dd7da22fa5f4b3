// Stand-in for the Mob news SDK's internals (news.log): a plain stand-in. Writes to the Android log at and above
// the level set (android.util.Log's levels).
package news.log;

import android.util.Log;

public class Logger2 {

    private static int level = Log.INFO;

    public static void setLevel(int level) {
        Logger2.level = level;
    }

    public static void info(String tag, String msg) {
        if (level <= Log.INFO) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (level <= Log.WARN) {
            Log.w(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (level <= Log.ERROR) {
            Log.e(tag, msg);
        }
    }
}
