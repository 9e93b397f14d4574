/*
 * Exposes a java.util.Properties as a property source: each lookup goes straight to getProperty,
 * yielding null for missing keys; the context is only stored.
 */
package unnamed;

import java.util.Properties;

class PropertiesAdapter implements PropertySource {

    final Properties properties;
    final PropertiesContext context;

    PropertiesAdapter(PropertiesContext ctx, Properties props) {
        super();
        this.context = ctx;
        this.properties = props;
    }

    @Override
    public Object getProperty(String key) {
        return this.properties.getProperty(key);
    }
}
