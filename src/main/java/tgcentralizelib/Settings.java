/*
 * Loads the classpath resource ixnono.properties on the first get call and caches it statically;
 * each value comes back trimmed, or empty when no source has the key.
 */
package tgcentralizelib;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/** The desktop's settings (ixnono.properties), each overridable by a -D system property. */
public class Settings {

    private static Properties props = null;

    public static String get(String key) {
        if (props == null) {
            Properties p = new Properties();
            try (InputStream in = Settings.class.getResourceAsStream("/ixnono.properties")) {
                if (in != null) {
                    p.load(in);
                }
            } catch (IOException ex) {
                System.out.println("settings: " + ex.getMessage());
            }
            // Cached even when the resource is absent or fails to load, so a later call never
            // retries.
            props = p;
        }
        return System.getProperty(key, props.getProperty(key, "")).trim();
    }
}
