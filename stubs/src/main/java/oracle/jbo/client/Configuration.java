// Stand-in for the ADF BC runtime: creates a root application module from its configuration in
// bc4j.xcfg (the JDBC URL, which the system property jbo.jdbc.url overrides).
package oracle.jbo.client;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.jbo.ApplicationModule;
import oracle.jbo.JboException;
import oracle.jbo.server.ApplicationModuleImpl;

/**
 * Finds the named AppModuleConfig in the package's common/bc4j.xcfg, opens a non-auto-commit JDBC
 * connection from its JDBCURL or jbo.jdbc.url, and builds the module; failures surface as
 * JboException.
 */
public class Configuration {
    private Configuration() {
    }

    public static ApplicationModule createRootApplicationModule(String amDefName, String configName) {
        String pkg = amDefName.substring(0, amDefName.lastIndexOf('.')).replace('.', '/');
        try (InputStream in = Configuration.class.getClassLoader().getResourceAsStream(pkg + "/common/bc4j.xcfg")) {
            if (in == null) {
                throw new JboException("bc4j.xcfg not found for " + amDefName);
            }
            NodeList configs = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in)
                .getElementsByTagName("AppModuleConfig");
            for (int i = 0; i < configs.getLength(); i++) {
                Element config = (Element)configs.item(i);
                if (config.getAttribute("name").equals(configName)) {
                    Element custom = (Element)config.getElementsByTagName("Custom").item(0);
                    String url = System.getProperty("jbo.jdbc.url", custom.getAttribute("JDBCURL"));
                    Connection connection = DriverManager.getConnection(url);
                    connection.setAutoCommit(false);
                    return ApplicationModuleImpl.create(amDefName, connection);
                }
            }
            throw new JboException("Configuration " + configName + " not found");
        } catch (JboException e) {
            throw e;
        } catch (Exception e) {
            throw new JboException(e);
        }
    }
}
