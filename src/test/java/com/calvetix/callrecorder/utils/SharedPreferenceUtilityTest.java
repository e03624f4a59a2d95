/*
 * Exercises SharedPreferenceUtility's flag getters and setters against Robolectric storage,
 * resetting its cached static preferences before each test. One test runs the seven put methods in
 * order and checks that, after each put, exactly the flags set so far read true and the backing
 * file gains exactly one entry. Other tests check that the background status reads back each
 * write, and that the lock status comes from the default preferences.
 */
package com.calvetix.callrecorder.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.preference.PreferenceManager;

import com.constants.Constants;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SharedPreferenceUtilityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetStaticPreferences() {
        // Without this, a cached preferences object and editor from an earlier test would survive
        // and point at old storage.
        ReflectionHelpers.setStaticField(SharedPreferenceUtility.class, "mSharedPreferences", null);
        ReflectionHelpers.setStaticField(SharedPreferenceUtility.class, "mEditor", null);
    }

    @Test
    public void eachFlagTurnsTrueOnlyByItsOwnPut() {
        // Puts and gets are paired by index, so both lists must stay in the same order.
        List<Consumer<Context>> puts = List.of(SharedPreferenceUtility::putProtectedModeStatus,
                SharedPreferenceUtility::putProdVersion, SharedPreferenceUtility::putCustomPMDone,
                SharedPreferenceUtility::putBatteryOptimize, SharedPreferenceUtility::putBatteryOptimizeIgnore,
                SharedPreferenceUtility::putFirstRun, SharedPreferenceUtility::putRated);
        List<Predicate<Context>> gets = List.of(SharedPreferenceUtility::getProtectedModeStatus,
                SharedPreferenceUtility::getProdVersion, SharedPreferenceUtility::getCusomPMDone,
                SharedPreferenceUtility::getBatteryOptimize, SharedPreferenceUtility::getBatteryOptimizeIgnore,
                SharedPreferenceUtility::getFirstRun, SharedPreferenceUtility::getRated);
        for (int i = 0; i < puts.size(); i++) {
            puts.get(i).accept(context);
            for (int j = 0; j < gets.size(); j++) {
                // After the third put (i = 2, putCustomPMDone), gets 0 to 2 must be true and gets
                // 3 to 6 must still be false.
                assertEquals(j <= i, gets.get(j).test(context));
            }
            // Growing by exactly one entry per put shows that each put writes only its own key
            // into this file.
            assertEquals(i + 1, context.getSharedPreferences(Constants.sSHARED_PREFERENCES, Context.MODE_PRIVATE)
                    .getAll().size());
        }
    }

    @Test
    public void backgroundStatusReadsBackEachWrite() {
        // With nothing stored yet, the getter falls back to false.
        assertFalse(SharedPreferenceUtility.getBackgroundStatus(context));
        SharedPreferenceUtility.setBackgroundStatus(context, true);
        assertTrue(SharedPreferenceUtility.getBackgroundStatus(context));
        SharedPreferenceUtility.setBackgroundStatus(context, false);
        assertFalse(SharedPreferenceUtility.getBackgroundStatus(context));
    }

    @Test
    public void lockStatusReadsDefaultPreferences() {
        assertFalse(SharedPreferenceUtility.getLockActivatedStatus(context));
        // LOCK lives in the default preferences rather than the named file, so it is written there
        // directly.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("LOCK", true).commit();
        assertTrue(SharedPreferenceUtility.getLockActivatedStatus(context));
    }
}
