// Stands in for the container's API.
package com.taobao.pandora.api.domain;

public class Module {
    private final String name;
    private final ClassLoader classLoader;
    private final ModuleState moduleState;

    public Module(String name, ClassLoader classLoader, ModuleState moduleState) {
        this.name = name;
        this.classLoader = classLoader;
        this.moduleState = moduleState;
    }

    public String getName() {
        return name;
    }

    public ClassLoader getClassLoader() {
        return classLoader;
    }

    public ModuleState getModuleState() {
        return moduleState;
    }
}
