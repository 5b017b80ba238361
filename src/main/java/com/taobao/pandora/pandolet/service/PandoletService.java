/*
 * Records, for each module name, which pandolet classes it has and the properties each was
 * registered with. The map is package-visible, and the test reads it directly.
 */
package com.taobao.pandora.pandolet.service;

import com.taobao.pandora.pandolet.domain.Pandolet;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/** Keeps the pandolet classes of each module with their properties. */
public class PandoletService {

    final Map<String, Map<Class<? extends Pandolet>, Properties>> pandolets = new HashMap<>();

    public void registerPandolet(String moduleName, Class<? extends Pandolet> pandoletClass, Properties properties) {
        // The first registration for a module creates its inner map. Registering the same class
        // again in that module replaces its properties.
        pandolets.computeIfAbsent(moduleName, name -> new HashMap<>()).put(pandoletClass, properties);
    }
}
