package com.zennenor.snowballnew.component;

import android.content.Intent;

import com.zennenor.snowballnew.core.util.text.StringResolver;

public class IntentExtras {
    public String target;
    public String name;
    public String data;

    public static void clearExtras(Intent intent) {
        intent.removeExtra(StringResolver.resolve("",
                ""));
        intent.removeExtra(StringResolver.resolve("",
                ""));
        intent.removeExtra(StringResolver.resolve("",
                ""));
    }

    public static void putInto(Intent intent, IntentExtras extras) {
        intent.putExtra(StringResolver.resolve("",
                ""), extras.target);
        intent.putExtra(StringResolver.resolve("",
                ""), extras.name);
        intent.putExtra(StringResolver.resolve("",
                ""), extras.data);
    }

    public static void readFrom(Intent intent, IntentExtras extras) {
        extras.target = intent.getStringExtra(StringResolver.resolve("",
                ""));
        extras.name = intent.getStringExtra(StringResolver.resolve("",
                ""));
        extras.data = intent.getStringExtra(StringResolver.resolve("",
                ""));
    }
}
