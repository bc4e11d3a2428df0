package com.zennenor.snowballnew.component;

/**
 * 表示从AndroidManifest.xml中解析到的一个Component.
 *
 */
public class ResolvedComponent {
    public String className;
    public ComponentType type;
}
