/*
 * Checks that FileUriUtils gives a FileProvider content URI for a file under the app's files
 * directory, and a plain file URI either for a path outside every shared root or on an older SDK
 * level.
 */
package com.calvetix.callrecorder.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class FileUriUtilsTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void clearFileProviderCache() {
        // FileProvider keeps path strategies in this static map, so clearing it stops one test's
        // resolved provider from carrying over to the next.
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
    }

    @Test
    public void sharedFileGivesContentUri() {
        Uri uri = FileUriUtils.getFileUri(context, new File(context.getFilesDir(), "call.mp3"));
        // The authority and the "files" path segment come from the app's provider setup, and the
        // file name is appended after them.
        assertEquals("content://com.callrecorder.paidprocallrecorder.provider/files/call.mp3", uri.toString());
    }

    @Test
    public void fallsBackToFileUri() {
        File outside = new File("/outside/call.mp3");
        assertEquals(Uri.fromFile(outside), FileUriUtils.getFileUri(context, outside));

        File shared = new File(context.getFilesDir(), "call.mp3");
        int sdk = Build.VERSION.SDK_INT;
        // At SDK 23 even a file under the shared root comes back as a file URI; the finally block
        // restores the real level so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 23);
        try {
            assertEquals(Uri.fromFile(shared), FileUriUtils.getFileUri(context, shared));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
