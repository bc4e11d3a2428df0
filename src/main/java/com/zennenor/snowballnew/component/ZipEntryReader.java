package com.zennenor.snowballnew.component;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * 读取zip文件中单个条目的辅助类，输入流按需打开。
 *
 */
public abstract class ZipEntryReader {
    private ZipFile zipFile;
    private ZipEntry entry;
    private InputStream stream;

    public final InputStream openStream() {
        try {
            if (stream == null) {
                stream = zipFile.getInputStream(entry);
            }
        } catch (IOException e) {
            // do nothing
        }
        return stream;
    }

    public abstract void setPath(String path);

    final void setEntry(ZipEntry entry) {
        this.entry = entry;
    }

    final void setZipFile(ZipFile zipFile) {
        this.zipFile = zipFile;
    }

    public final void closeStream() {
        try {
            if (stream != null) {
                stream.close();
                stream = null;
            }
        } catch (IOException e) {
        }
    }
}
