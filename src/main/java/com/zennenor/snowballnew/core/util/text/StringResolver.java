package com.zennenor.snowballnew.core.util.text;

/**
 * 占位实现（stand-in）：项目自己的字符串在调用处被隐藏，这里不做任何解码，原样返回data。
 * A stand-in that decodes nothing: the project's own strings stay hidden, and resolve hands data back as given.
 */
public class StringResolver {
    public static String resolve(String data, String key) {
        return data;
    }
}
