/*
 * Reads and writes app flags in one private SharedPreferences file, caching the preferences object
 * and a single editor in static fields that each accessor creates lazily on first use. Every put
 * method stores only true, so each flag is one-way: once set it stays set, and its getter returns
 * false until then. Writes go through apply, except the background status, which uses commit. The
 * lock status is the only value read from the default preferences instead of the named file.
 */
package com.calvetix.callrecorder.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.constants.Constants;

public class SharedPreferenceUtility {

    /**
     * Shared by all readers; it stays null until initSharedPreferences runs, and the same instance
     * is reused afterward.
     */
    private static SharedPreferences mSharedPreferences;
    /**
     * A single editor reused by all writers; it is replaced only when initSharedPreferencesEditor
     * is called again.
     */
    private static SharedPreferences.Editor mEditor;

    public static void initSharedPreferences(Context context) {
        // Replaces the cached instance on every call; the file name comes from the constants
        // class.
        mSharedPreferences = context.getSharedPreferences(Constants.sSHARED_PREFERENCES, Context.MODE_PRIVATE);
    }

    public static void initSharedPreferencesEditor(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        // The preferences are ensured first because edit() needs a non-null instance.
        mEditor = mSharedPreferences.edit();
    }

    /**
     * There is no writer for false, so this flag cannot be cleared through this class.
     */
    public static void putProtectedModeStatus(Context context) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        mEditor.putBoolean(Constants.sKEY_FOR_PROTECTED_MODE, true);
        mEditor.apply();
    }

    public static boolean getProtectedModeStatus(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        // Returns false when the key was never written.
        return mSharedPreferences.getBoolean(Constants.sKEY_FOR_PROTECTED_MODE, false);
    }

    public static void putProdVersion(Context context) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        mEditor.putBoolean(Constants.sKEY_FOR_PROD_VERSION, true);
        mEditor.apply();
    }

    public static boolean getProdVersion(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        return mSharedPreferences.getBoolean(Constants.sKEY_FOR_PROD_VERSION, false);
    }

    public static void putCustomPMDone(Context context) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        mEditor.putBoolean(Constants.sKEY_FOR_PMDONE, true);
        mEditor.apply();
    }

    public static boolean getCusomPMDone(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        return mSharedPreferences.getBoolean(Constants.sKEY_FOR_PMDONE, false);
    }

    public static void putBatteryOptimize(Context context) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        mEditor.putBoolean(Constants.sKEY_FOR_BATTERYOPTIMIZE, true);
        mEditor.apply();
    }

    public static boolean getBatteryOptimize(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        return mSharedPreferences.getBoolean(Constants.sKEY_FOR_BATTERYOPTIMIZE, false);
    }

    public static void putBatteryOptimizeIgnore(Context context) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        mEditor.putBoolean(Constants.sKEY_FOR_BATTERYOPTIMIZE_IGNORE, true);
        mEditor.apply();
    }

    public static boolean getBatteryOptimizeIgnore(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        return mSharedPreferences.getBoolean(Constants.sKEY_FOR_BATTERYOPTIMIZE_IGNORE, false);
    }

    public static void putFirstRun(Context context) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        mEditor.putBoolean(Constants.sKEY_FOR_FIRSTRUN, true);
        mEditor.apply();
    }

    public static boolean getFirstRun(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        return mSharedPreferences.getBoolean(Constants.sKEY_FOR_FIRSTRUN, false);
    }

    public static void putRated(Context context) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        mEditor.putBoolean(Constants.sKEY_FOR_RATED, true);
        mEditor.apply();
    }

    public static boolean getRated(Context context) {
        if (mSharedPreferences == null)
            initSharedPreferences(context);
        return mSharedPreferences.getBoolean(Constants.sKEY_FOR_RATED, false);
    }

    public static void setBackgroundStatus(Context context, boolean backgroundStatus) {
        if (mEditor == null)
            initSharedPreferencesEditor(context);
        // The key is a literal string rather than a Constants entry, so it must match exactly in
        // getBackgroundStatus.
        mEditor.putBoolean("com.callrecorder.paidprocallrecorder1_background_status", backgroundStatus);
        // commit writes synchronously and returns a success flag, unlike the apply used by the
        // other writers.
        mEditor.commit();
    }

    public static boolean getBackgroundStatus(Context context) {
        // This initialises the editor, which in turn creates the preferences when absent, so the
        // preferences are non-null by the next line.
        if (mSharedPreferences == null)
            initSharedPreferencesEditor(context);
        return mSharedPreferences.getBoolean("com.callrecorder.paidprocallrecorder1_background_status", false);
    }

    public static boolean getLockActivatedStatus(Context context) {
        // Reads the default preferences file rather than the named one, and fetches it on each
        // call instead of using the cached field.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean("LOCK", false);
    }
}
