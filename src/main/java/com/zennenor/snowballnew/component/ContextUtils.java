package com.zennenor.snowballnew.component;

import android.content.Context;
import android.content.ContextWrapper;

public class ContextUtils {
    public static Context unwrapContext(Context context) {
        while (context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }
}
