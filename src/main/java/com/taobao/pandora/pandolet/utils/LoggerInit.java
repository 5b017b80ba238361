/*
 * Holds one shared logger, built with the given level by initLogger. getLogger returns null until
 * initLogger has run.
 */
package com.taobao.pandora.pandolet.utils;

import com.taobao.middleware.logger.Logger;

/** Makes the module's logger. */
public class LoggerInit {

    private static Logger logger;

    public static void initLogger(String level) {
        logger = new Logger("com.taobao.pandora.pandolet", level);
    }

    public static Logger getLogger() {
        return logger;
    }
}
