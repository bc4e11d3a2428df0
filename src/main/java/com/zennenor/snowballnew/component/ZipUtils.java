/*
 * Walks a zip's entries in archive order, passing the open ZipFile once, then each entry and its
 * name to the reader, and calling closeStream after each entry.
 */
package com.zennenor.snowballnew.component;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ZipUtils {
    /**
     * 依次把zip中的每个条目交给reader，reader在setPath中按需打开输入流。
     */
    public static void readEntries(String zipPath, ZipEntryReader reader) throws IOException {
        // Opening fails with IOException on a missing or non-zip path before the try, so nothing
        // needs closing then.
        ZipFile zipFile = new ZipFile(zipPath);
        try {
            reader.setZipFile(zipFile);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                reader.setEntry(entry);
                reader.setPath(entry.getName());
                reader.closeStream();
            }
        } finally {
            zipFile.close();
        }
    }
}
