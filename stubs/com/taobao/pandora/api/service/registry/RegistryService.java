// Stands in for the container's API.
package com.taobao.pandora.api.service.registry;

public interface RegistryService {
    void registerServiceReference(Class<?> clazz, Object service);
}
