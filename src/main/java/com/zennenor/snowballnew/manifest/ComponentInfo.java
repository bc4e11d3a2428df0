package com.zennenor.snowballnew.manifest;

import com.zennenor.snowballnew.component.ComponentType;

import java.util.List;

/**
 * 表示一个声明了<intent-filter>的组件。
 */
class ComponentInfo {
    String className;
    ComponentType type;

    String action;
    List<String> categories;
    DataFilter filter;
}
