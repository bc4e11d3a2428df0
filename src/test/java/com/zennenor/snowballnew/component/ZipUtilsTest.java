/*
 * Builds a two-entry zip in a temporary folder and checks that ZipUtils.readEntries reports every
 * entry name in archive order and lets the reader open one chosen entry's stream; a second test
 * expects IOException for a missing archive.
 */
package com.zennenor.snowballnew.component;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readerSeesEachEntryAndOpensTheOneItWants() throws IOException {
        File zip = folder.newFile("plugin.zip");
        // The try-with-resources block finishes the archive before it is read back.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("lib/a.so"));
            out.write("first".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("assets/b.txt"));
            out.write("second".getBytes(StandardCharsets.UTF_8));
        }
        final List<String> paths = new ArrayList<String>();
        final StringBuilder text = new StringBuilder();
        ZipUtils.readEntries(zip.getPath(), new ZipEntryReader() {
            @Override
            public void setPath(String path) {
                paths.add(path);
                if (path.equals("assets/b.txt")) {
                    try {
                        // openStream is called inside setPath, the only overridden hook, so it
                        // runs while this entry is current; only b.txt is read, which gives
                        // "second".
                        text.append(new String(openStream().readAllBytes(), StandardCharsets.UTF_8));
                    } catch (IOException e) {
                        // setPath cannot throw checked exceptions, so the IOException is wrapped.
                        throw new RuntimeException(e);
                    }
                }
            }
        });
        // The names come back in the order the entries were written.
        assertEquals(List.of("lib/a.so", "assets/b.txt"), paths);
        assertEquals("second", text.toString());
    }

    @Test(expected = IOException.class)
    public void missingZipThrows() throws IOException {
        ZipUtils.readEntries(new File(folder.getRoot(), "none.zip").getPath(), new ZipEntryReader() {
            @Override
            public void setPath(String path) {
            }
        });
    }
}
