/*
 * Builds a nested myCache folder in the app's cache directory, sends a package-added broadcast
 * and, once the main looper has delivered it, checks that the whole folder, subfolder included, is
 * gone.
 */
package com.mm.match;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 16: a package change clears the app's myCache folder. */
@RunWith(RobolectricTestRunner.class)
public class PackageChangeTest {

    @Test
    public void packageAddedClearsCacheFolder() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "myCache");
        // mkdirs returns false if the folder already exists, so a leftover folder fails the test
        // here first.
        assertTrue(new File(dir, "sub").mkdirs());
        assertTrue(new File(dir, "x").createNewFile());
        assertTrue(new File(dir, "sub/y").createNewFile());

        // The package Uri carries an arbitrary package name.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:some.pkg")));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dir.exists());
    }
}
