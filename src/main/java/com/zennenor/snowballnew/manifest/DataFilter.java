package com.zennenor.snowballnew.manifest;

import java.util.List;
import java.util.Vector;

/**
 * 表示<intent-filter>中的<data>
 */
class DataFilter {
    /*
     * 如果一个集合里都找不到需要查询的item，则认为查询失败了。
     */
    List<String> schemes = new Vector<String>();
    List<String> hosts = new Vector<String>();
}
