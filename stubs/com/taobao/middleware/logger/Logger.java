// Stands in for the logger.
package com.taobao.middleware.logger;

import java.util.logging.Level;

public class Logger {
    private final java.util.logging.Logger logger;

    public Logger(String name, String level) {
        logger = java.util.logging.Logger.getLogger(name);
        logger.setLevel(Level.parse(level));
    }

    public void info(String format, Object... args) {
        logger.info(String.format(format.replace("%", "%%").replace("{}", "%s"), args));
    }
}
