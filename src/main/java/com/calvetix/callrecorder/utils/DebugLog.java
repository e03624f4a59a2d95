/*
 * Static logging wrappers over android.util.Log whose every call does nothing unless the
 * compile-time flag below is true.
 */
package com.calvetix.callrecorder.utils;

import android.util.Log;

public final class DebugLog {

    private static final String APP_PACKAGE = "com.callrecorder.paidprocallrecorder";

    /**
     * Keep here false by default.
     */
    private static final boolean DEBUG_ENABLED = false;

    /**
     * The tag is the package constant, a colon and classTag, so classTag "Main" yields that
     * constant followed by ":Main".
     */
    public static void logDebug(String classTag, String message) {
        if (DEBUG_ENABLED) {
            Log.d(APP_PACKAGE + ":" + classTag, message);
        }
    }

    public static void logDebug(String message) {
        if (DEBUG_ENABLED) {
            Log.d(APP_PACKAGE, message);
        }
    }

    public static void logError(String classTag, String message) {
        if (DEBUG_ENABLED) {
            Log.e(APP_PACKAGE + ":" + classTag, message);
        }
    }

    public static void logError(String message) {
        if (DEBUG_ENABLED) {
            Log.e(APP_PACKAGE, message);
        }
    }

}
