/*
 * Loads a properties file from a URL. It splits each key at its last dot into a pandolet class
 * name and a property name, and groups the values by class.
 */
package com.taobao.pandora.pandolet.utils;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Reads pandolet.properties into the properties of each pandolet class. */
public class CommonParser {

    public static Map<String, Properties> parsePandoletConfigs(URL config) throws IOException {
        Map<String, Properties> configs = new HashMap<>();
        // A null URL gives an empty map rather than an error.
        if (config != null) {
            Properties properties = new Properties();
            try (InputStream in = config.openStream()) {
                properties.load(in);
            }
            for (String key : properties.stringPropertyNames()) {
                int dot = key.lastIndexOf('.');
                // For example, a.b.Job.name=job gives a.b.Job -> {name=job}. A key with no dot
                // makes lastIndexOf return -1, so substring(0, -1) throws
                // StringIndexOutOfBoundsException.
                configs.computeIfAbsent(key.substring(0, dot), name -> new Properties()).setProperty(key.substring(dot + 1), properties.getProperty(key));
            }
        }
        return configs;
    }
}
