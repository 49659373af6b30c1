// Stand-in for ADF's logger: a java.util.logging logger writing to standard error.
package oracle.adf.share.logging;

import java.util.logging.ConsoleHandler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a java.util.logging logger with its own console handler, whose default INFO level drops
 * fine messages.
 */
public class ADFLogger {
    private final Logger logger;

    private ADFLogger(Logger logger) {
        this.logger = logger;
    }

    public static ADFLogger createADFLogger(Class clazz) {
        Logger logger = Logger.getLogger(clazz.getName());
        logger.setUseParentHandlers(false);
        logger.addHandler(new ConsoleHandler());
        return new ADFLogger(logger);
    }

    public void info(Object message) {
        logger.logp(Level.INFO, logger.getName(), null, String.valueOf(message));
    }

    public void warning(Object message) {
        logger.logp(Level.WARNING, logger.getName(), null, String.valueOf(message));
    }

    public void fine(Object message) {
        logger.logp(Level.FINE, logger.getName(), null, String.valueOf(message));
    }
}
