/*
 * Builds a context of three modules that share one class loader over the test resource folder
 * /module/. It runs the activator's init and start, then checks that only the deployed modules
 * appear in the PandoletService.
 */
package com.taobao.pandora.pandolet.service;

import com.taobao.pandora.api.domain.Module;
import com.taobao.pandora.api.domain.ModuleState;
import com.taobao.pandora.api.service.Context;
import com.taobao.pandora.pandolet.activator.PandoletActivator;
import com.taobao.pandora.pandolet.domain.Pandolet;
import org.junit.Test;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import static org.junit.Assert.*;

public class PandoletServiceTest {

    public static class Job implements Pandolet {
    }

    @Test
    public void registersDeployedModules() throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {getClass().getResource("/module/")});
        Context context = new Context(Arrays.asList(new Module("a", loader, ModuleState.DEPLOYED),
                new Module("b", loader, ModuleState.UNDEPLOYED), new Module("c", loader, ModuleState.DEPLOYED)));
        new PandoletActivator().init(context);
        new PandoletActivator().start(context);
        // The service is looked up in the context, so the activator must have registered it there
        // under PandoletService.class.
        PandoletService service = (PandoletService) context.getService(PandoletService.class);
        // Expects the resources to give Job the property name=job in module a. Module c shares the
        // same loader, but only its presence is checked.
        assertEquals("job", service.pandolets.get("a").get(Job.class).getProperty("name"));
        assertTrue(service.pandolets.containsKey("c"));
        // Module b has the same loader and resources, so its absence shows that its UNDEPLOYED
        // state alone keeps it out.
        assertFalse(service.pandolets.containsKey("b"));
    }
}
