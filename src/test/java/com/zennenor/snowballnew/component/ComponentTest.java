/*
 * Robolectric tests for three helpers: unwrapping nested ContextWrappers to their innermost base,
 * building a plugin's lib directory path, and copying IntentExtras into an Intent, reading them
 * back and clearing them.
 */
package com.zennenor.snowballnew.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {
    @Test
    public void unwrapContextStripsEveryWrapper() {
        Context app = RuntimeEnvironment.getApplication();
        Context base = ((ContextWrapper) app).getBaseContext();
        // Two wrapper layers sit over base, so the helper must strip both of them, not just one.
        Context wrapped = new ContextWrapper(new ContextWrapper(base));
        assertSame(base, ContextUtils.unwrapContext(wrapped));
    }

    @Test
    public void libraryDirectoryIsLibUnderBase() {
        // The expected path joins the base and lib with the platform separator.
        assertEquals("/data/plugin" + File.separator + "lib", PathUtils.libraryDirectory("/data/plugin"));
    }

    @Test
    public void intentExtrasRoundTripAndClear() {
        Intent intent = new Intent();
        IntentExtras extras = new IntentExtras();
        extras.data = "payload";
        IntentExtras.putInto(intent, extras);

        IntentExtras read = new IntentExtras();
        IntentExtras.readFrom(intent, read);
        assertEquals("payload", read.data);

        IntentExtras.clearExtras(intent);
        // Reading into the same object again must replace the earlier "payload" with null once the
        // extras are cleared.
        IntentExtras.readFrom(intent, read);
        assertNull(read.data);
    }
}
