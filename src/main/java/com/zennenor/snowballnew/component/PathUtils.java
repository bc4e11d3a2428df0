package com.zennenor.snowballnew.component;

import java.io.File;

public class PathUtils {
    public static String libraryDirectory(String base) {
        return base + File.separator + "lib";
    }
}
