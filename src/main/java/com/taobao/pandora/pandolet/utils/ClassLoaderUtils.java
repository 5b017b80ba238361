package com.taobao.pandora.pandolet.utils;

import java.net.URL;
import java.net.URLClassLoader;

/** Finds a resource in a module's own class loader, not in its parents'. */
public class ClassLoaderUtils {

    public static URL findResource(String name, ClassLoader classLoader) {
        return classLoader instanceof URLClassLoader ? ((URLClassLoader) classLoader).findResource(name) : classLoader.getResource(name);
    }
}
