/*
 * Serves one shared PandoletService. Any other class gives null, because clazz.cast(null) returns
 * null.
 */
package com.taobao.pandora.pandolet.utils;

import com.taobao.pandora.pandolet.service.PandoletService;

import java.util.Collections;
import java.util.Map;

/** Holds the one instance of each service. */
public class ServiceFactory {

    /**
     * singletonMap is immutable, so no service can be added at runtime.
     */
    private static final Map<Class<?>, Object> SERVICES = Collections.singletonMap(PandoletService.class, new PandoletService());

    public static <T> T getInstance(Class<T> clazz) {
        return clazz.cast(SERVICES.get(clazz));
    }
}
