// Stands in for the container's API; main is the module's start.
package com.taobao.pandora.api.service;

import com.taobao.pandora.api.domain.Module;
import com.taobao.pandora.api.domain.ModuleState;
import com.taobao.pandora.api.service.registry.RegistryService;
import com.taobao.pandora.pandolet.activator.PandoletActivator;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Context implements RegistryService {
    private final List<Module> modules;
    private final Map<Class<?>, Object> services = new HashMap<>();

    public Context(List<Module> modules) {
        this.modules = modules;
        services.put(RegistryService.class, this);
    }

    public List<Module> getModules() {
        return modules;
    }

    public Object getService(Class<?> clazz) {
        return services.get(clazz);
    }

    @Override
    public void registerServiceReference(Class<?> clazz, Object service) {
        services.put(clazz, service);
    }

    public static void main(String[] args) throws Exception {
        List<Module> modules = new ArrayList<>();
        for (String path : args) {
            modules.add(new Module(path, new URLClassLoader(new URL[] {new File(path).toURI().toURL()}), ModuleState.DEPLOYED));
        }
        Context context = new Context(modules);
        PandoletActivator activator = new PandoletActivator();
        activator.init(context);
        activator.start(context);
        System.out.println(activator.getName() + " services: " + context.services.keySet());
        activator.stop(context);
    }
}
