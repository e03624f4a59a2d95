/*
 * Checks under Robolectric that DebugLog's tagged and untagged debug and error calls leave the
 * shadowed Android log empty.
 */
package com.calvetix.callrecorder.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {

    @Test
    public void logsNothing() {
        // Drops entries from earlier tests so the emptiness check only sees these four calls.
        ShadowLog.reset();
        DebugLog.logDebug("Main", "debug");
        DebugLog.logDebug("debug");
        DebugLog.logError("Main", "error");
        DebugLog.logError("error");
        assertTrue(ShadowLog.getLogs().isEmpty());
    }
}
