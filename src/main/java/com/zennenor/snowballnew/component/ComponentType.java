package com.zennenor.snowballnew.component;

/**
 * 支持的Component类型。
 *
 */
public enum ComponentType {
    ACTIVITY("activity"),
    SERVICE("service");

    public final String type;

    private ComponentType(String type) {
        this.type = type;
    }
}
