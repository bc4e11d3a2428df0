package com.zennenor.snowballnew.manifest;

import android.content.pm.PackageInfo;
import android.content.res.AssetManager;
import android.content.res.XmlResourceParser;
import android.net.Uri;

import com.zennenor.snowballnew.component.ComponentType;
import com.zennenor.snowballnew.component.ResolvedComponent;
import com.zennenor.snowballnew.core.util.text.StringResolver;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ManifestParser {


    private PackageInfo packageInfo;
    private List<ComponentInfo> components = new Vector<ComponentInfo>();

    private Map<String, Vector<String>> receiverActions = new HashMap<String, Vector<String>>();
    private List<String> exportedNames = new Vector<String>();

    /**
     * 解析APK中的AndroidManifest.xml。
     *
     * @param apkPath
     * @param pi
     */
    public ManifestParser(String apkPath, PackageInfo pi) {
        packageInfo = pi;
        try {
            parseManifest(apkPath);
        } catch (Exception e) {
            // 解析失败时忽略
        }
    }


    private void parseComponent(XmlResourceParser parser, String tagName) throws XmlPullParserException, IOException {
        String name = parser.getAttributeValue(
                StringResolver.resolve("",
                        ""), "name");
        String className = packageInfo.packageName;
        if (name.startsWith(".")) {
            className += name;
        } else if (name.indexOf('.') >= 0) {
            className = name;
        } else {
            className += "." + name;
        }
        if (tagName.equals("activity") || tagName.equals("service") || tagName.equals("receiver")) {
            exportedNames.add(className);
        }


        int outerDepth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
            if (type == XmlPullParser.END_TAG
                    || type == XmlPullParser.TEXT) {
                continue;
            }

            String tag = parser.getName();
            if (tag.equals("intent-filter")) {
                parseIntentFilter(parser, tagName, className);
            }
        }
    }

    private void parseIntentFilter(XmlResourceParser parser, String tagName,
                                    String className)
            throws IOException, XmlPullParserException {
        int outerDepth = parser.getDepth();
        int type;

        List<String> categories = new Vector<String>();
        DataFilter dataFilter = new DataFilter();
        List<String> filterActions = new Vector<String>();

        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
            if (type == XmlPullParser.END_TAG
                    || type == XmlPullParser.TEXT) {
                continue;
            }

            String nodeName = parser.getName();
            if (nodeName.equals("action")) {
                filterActions.add(parser.getAttributeValue(
                        StringResolver.resolve("",
                                ""), "name"));
            } else if (nodeName.equals("category")) {
                String category = parser.getAttributeValue(
                        StringResolver.resolve("",
                                ""), "name");
                categories.add(category);
            } else if (nodeName.equals("data")) {
                String scheme = parser.getAttributeValue(
                        StringResolver.resolve("",
                                ""), "scheme");
                String host = parser.getAttributeValue(
                        StringResolver.resolve("",
                                ""), StringResolver.resolve("",
                                ""));
                dataFilter.schemes.add(scheme);
                dataFilter.hosts.add(host);
            }
        }

        for (String action : filterActions) {
            if (action == null) {
                continue;
            }
            if (tagName.equals("activity")) {
                ComponentInfo componentInfo = new ComponentInfo();
                componentInfo.action = action;
                componentInfo.categories = categories;
                componentInfo.filter = dataFilter;
                componentInfo.className = className;
                componentInfo.type = ComponentType.ACTIVITY;
                components.add(componentInfo);
            } else if (tagName.equals("service")) {
                ComponentInfo componentInfo = new ComponentInfo();
                componentInfo.action = action;
                componentInfo.categories = categories;
                componentInfo.filter = dataFilter;
                componentInfo.className = className;
                componentInfo.type = ComponentType.SERVICE;
                components.add(componentInfo);
            } else if (tagName.equals("receiver")) {
                Vector<String> actions = this.receiverActions.get(className);
                if (actions == null) {
                    actions = new Vector<String>();
                    receiverActions.put(className, actions);
                }
                actions.add(action);
            }
        }
    }

    private void parseManifest(String apkPath) throws IOException, XmlPullParserException {
        AssetManager assetManager = new AssetManager();

        int cookie = assetManager.addAssetPath(apkPath);
        if (cookie == 0) {
            assetManager.close();
            return;
        }

        XmlResourceParser parser = assetManager.openXmlResourceParser(cookie,
                "AndroidManifest.xml");
        int outerDepth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > outerDepth)) {
            if (type == XmlPullParser.END_TAG
                    || type == XmlPullParser.TEXT) {
                continue;
            }

            String tagName = parser.getName();
            if ("activity".equals(tagName)) {
                parseComponent(parser, tagName);
            } else if ("service".equals(tagName)) {
                parseComponent(parser, tagName);
            } else if ("receiver".equals(tagName)) {
                parseComponent(parser, tagName);
            }
        }
        parser.close();
        assetManager.close();
    }


    private ComponentInfo findComponent(String action, String category, Uri data) {
        for (ComponentInfo componentInfo : components) {
            if (!componentInfo.action.equals(action)) {
                continue;
            }
            if (category != null) {

                if (!componentInfo.categories.contains(category)) {
                    continue;
                }
            }
            if (data != null) {
                if (componentInfo.filter != null) {
                    DataFilter dataFilter = componentInfo.filter;

                    boolean matches = true;
                    String scheme = data.getScheme();
                    if (scheme != null && !dataFilter.schemes.contains(scheme))
                        matches = false;

                    String host = data.getHost();
                    if (host != null && !dataFilter.hosts.contains(host))
                        matches = false;

                    if (!matches) {
                        continue;
                    }

                }

            }


            return componentInfo;
        }

        return null;
    }

    public final String resolveClassName(String action, String category, Uri data) {
        ComponentInfo ci = findComponent(action, category, data);
        return ci == null ? null : ci.className;
    }


    public final boolean isExported(String className) {
        return exportedNames.contains(className);
    }

    public final ResolvedComponent resolveComponent(String action, String category, Uri data) {
        ComponentInfo ci = findComponent(action, category, data);
        if (ci != null) {
            ResolvedComponent resolved = new ResolvedComponent();
            resolved.className = ci.className;
            resolved.type = ci.type;
            return resolved;
        }
        return null;
    }
}
