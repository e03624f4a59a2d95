/*
 * Names the private preferences file and the boolean flag keys stored in it; the tests show each
 * put method writing exactly one of these keys into that file.
 */
package com.constants;

public class Constants {

    public static final String sSHARED_PREFERENCES = "call_recorder_prefs";

    public static final String sKEY_FOR_PROTECTED_MODE = "protected_mode";
    public static final String sKEY_FOR_PROD_VERSION = "prod_version";
    public static final String sKEY_FOR_PMDONE = "custom_pm_done";
    public static final String sKEY_FOR_BATTERYOPTIMIZE = "battery_optimize";
    public static final String sKEY_FOR_BATTERYOPTIMIZE_IGNORE = "battery_optimize_ignore";
    public static final String sKEY_FOR_FIRSTRUN = "first_run";
    public static final String sKEY_FOR_RATED = "rated";
}
