/*
 * Acts as the Pandora entry point for pandolet. During init it sets the log level and registers
 * the Pandolets found in the container's modules. During start it publishes the shared
 * PandoletService in the registry when one is available.
 */
package com.taobao.pandora.pandolet.activator;

import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.api.service.PandoraService;
import com.taobao.pandora.api.service.registry.RegistryService;
import com.taobao.pandora.common.exception.PandoraException;
import com.taobao.pandora.pandolet.PandoletInit;
import com.taobao.pandora.pandolet.service.PandoletService;
import com.taobao.pandora.pandolet.utils.LoggerInit;
import com.taobao.pandora.pandolet.utils.ServiceFactory;

/**
 *
 * pandolet pandora主模块
 * 
 */
public class PandoletActivator implements PandoraService {

    @Override
    public void init(Context context) throws PandoraException {
        // The level comes from the pandolet.log.level system property, defaulting to INFO. This
        // runs before PandoletInit is first touched, so that class's static logger is obtained
        // after this call.
        LoggerInit.initLogger(System.getProperty("pandolet.log.level","INFO"));

        PandoletInit.init(context.getModules());
    }

    @Override
    public void start(Context context) throws PandoraException {

        try {
            RegistryService registryService = (RegistryService) context.getService(RegistryService.class);
            if (registryService != null) {
                // It publishes the same ServiceFactory instance that PandoletInit registered into,
                // so lookups see those Pandolets.
                registryService.registerServiceReference(PandoletService.class, ServiceFactory.getInstance(PandoletService.class));
            }
        } catch (Exception ex) {
            // Registry failures surface to the container as a PandoraException.
            throw new PandoraException(ex);
        }
    }

    @Override
    public void stop(Context context) throws PandoraException {

    }

    @Override
    public String getName() {

        // Returns the fully qualified class name of this activator.
        return this.getClass().getName();
    }
}
