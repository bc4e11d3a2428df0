package com.zennenor.snowballnew.manifest;

import com.zennenor.snowballnew.core.util.text.StringResolver;

public class QualifiedName {
    private static String prefix = StringResolver.resolve("",
            "");

    public String suffix;

    public QualifiedName(String suffix) {
        this.suffix = suffix;
    }

    public static String format(QualifiedName qn) {
        return String.format("%s.%s", prefix, qn.suffix);
    }

    public static void setPrefix(String text) {
        prefix = text;
    }

    public static QualifiedName parse(String text) {
        String parts[] = text.split("\\.");
        if (!parts[0].equals(prefix)) {
            return null;
        }
        return new QualifiedName(parts[1]);
    }
}
