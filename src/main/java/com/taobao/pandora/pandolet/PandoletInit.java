/*
 * Scans the deployed modules once for Pandolet implementations. For each module, it reads the
 * class names listed in the module's service file and loads each class through that module's class
 * loader. It then registers the class with the shared PandoletService together with the class's
 * own properties from the module's pandolet.properties.
 */
package com.taobao.pandora.pandolet;

import com.taobao.middleware.logger.Logger;
import com.taobao.pandora.api.domain.Module;
import com.taobao.pandora.api.domain.ModuleState;
import com.taobao.pandora.pandolet.domain.Pandolet;
import com.taobao.pandora.pandolet.service.PandoletService;
import com.taobao.pandora.pandolet.utils.ClassLoaderUtils;
import com.taobao.pandora.pandolet.utils.CommonParser;
import com.taobao.pandora.pandolet.utils.LoggerInit;
import com.taobao.pandora.pandolet.utils.ServiceFactory;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * pandolet init.
 *
 */
public class PandoletInit {
    
    private static final Logger log = LoggerInit.getLogger();
    /**
     * Guards init so the module scan runs at most once per class loader.
     */
    private static AtomicBoolean INIT = new AtomicBoolean(false);
    private static PandoletService pandoletService = ServiceFactory.getInstance(PandoletService.class);

    public static void init(List<Module> moduleList) {
        // A null list returns before the flag is set, so a later call with a real list can still
        // register.
        if (moduleList == null) {
            return;
        }
        // Only the first call with a non-null list does any work; later calls are ignored even if
        // they pass different modules.
        if (INIT.compareAndSet(false, true)) {
            for (Module module : moduleList) {
                if (module.getModuleState() != ModuleState.UNDEPLOYED) {
                    registerPandolet(module);
                }
            }
        }
    }

    private static void registerPandolet(Module module) {

        try {
            URL url = ClassLoaderUtils.findResource("META-INF/services/com.taobao.pandora.pandolet.domain.Pandolet", module.getClassLoader());
            URL config = ClassLoaderUtils.findResource("META-INF/pandolet.properties", module.getClassLoader());
            // Settings are grouped per Pandolet by fully qualified class name, and the map is
            // looked up by the trimmed line below.
            Map<String, Properties> propertiesMap = CommonParser.parsePandoletConfigs(config);

            if (url != null) {
                try (BufferedReader br = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    String line = null;
                    while ((line = br.readLine()) != null) {
                        // Any line containing '#' is skipped whole, including a class name
                        // followed by a trailing comment.
                        if (!line.contains("#")) {
                            log.info("Find {} Pandolet : {}", module.getName(), line);
                            String className = line.trim();
                            // The properties argument is whatever the map holds for this class, or
                            // null when the class has no entry.
                            pandoletService.registerPandolet(module.getName(), (Class<? extends Pandolet>)module.getClassLoader()
                                    .loadClass(className),propertiesMap.get(className));
                        }
                    }
                }
            }

        } catch (Exception ex) {
            // Any failure stops the remaining lines of this module only; init still goes on to the
            // next module.
            ex.printStackTrace();
        }
    }

}
