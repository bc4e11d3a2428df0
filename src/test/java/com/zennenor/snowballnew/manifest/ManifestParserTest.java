/*
 * Checks that a ManifestParser built for a path with no APK behind it answers every query with
 * nothing: no class name or component for ACTION_MAIN, and no exported activity.
 */
package com.zennenor.snowballnew.manifest;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManifestParserTest {
    @Test
    public void pathThatIsNoApkResolvesNothing() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.plugin";
        // The path does not exist, so no manifest can be read from it.
        ManifestParser parser = new ManifestParser("/no/such/plugin.apk", info);
        assertNull(parser.resolveClassName(Intent.ACTION_MAIN, null, null));
        assertNull(parser.resolveComponent(Intent.ACTION_MAIN, null, null));
        assertFalse(parser.isExported("com.example.plugin.MainActivity"));
    }
}
