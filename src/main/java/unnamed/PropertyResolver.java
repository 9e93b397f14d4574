/*
 * Resolves a property by first asking the parent source, with an optional prefix on the key, and
 * then falling back to the loaded map. The raw map value goes through a PropertyExpander that
 * holds this resolver, so expansion can look up other keys here. load resolves every key in turn
 * and writes the result back as a string, turning null into "". A set of keys under resolution
 * catches a key that leads back to itself.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PropertyResolver implements PropertySource {
    private Map<String, Object> map;
    private final PropertySource parent;
    private String prefix;
    private boolean forcePrefix;
    private boolean firstLookup;
    private final PropertyExpander expander;
    private final Set<String> resolving;

    public PropertyResolver(final Context context, final PropertySource parent, final Collection<ExpansionRule> expanders) {
        this.resolving = new HashSet<String>();
        this.forcePrefix = false;
        this.firstLookup = true;
        this.parent = parent;
        this.expander = new PropertyExpander(context, expanders, this);
    }

    @Override
    public Object getProperty(final String key) {
        if (this.resolving.contains(key)) {
            throw new CommandException("Property " + key + " was circularly " + "defined.");
        }
        try {
            String varKey = key;
            // The prefix applies to the first lookup of each load step, or to every lookup when
            // forcePrefix is set; with prefix "a.", key "x" asks the parent for "a.x", while a
            // nested lookup of "y" asks for plain "y".
            if (this.prefix != null && (this.firstLookup || this.forcePrefix)) {
                varKey = this.prefix + key;
            }
            final Object value = this.parent.getProperty(varKey);
            if (value != null) {
                return value;
            }
            // The key is added only after the parent misses, and the finally block removes it on
            // every exit.
            this.resolving.add(key);
            this.firstLookup = false;
            final Object raw = this.map.get(key);
            return this.expander.expand((raw == null) ? null : raw.toString());
        }
        finally {
            this.resolving.remove(key);
        }
    }

    public void loadWithoutPrefix(final Map<String, Object> map) {
        this.load(map, null, false);
    }

    public void loadWithPrefix(final Map<String, Object> map, final String prefix) {
        this.load(map, prefix, false);
    }

    public void load(final Map<String, Object> map, final String prefix, final boolean forcePrefix) {
        this.map = map;
        this.prefix = prefix;
        this.forcePrefix = forcePrefix;
        for (final String key : this.map.keySet()) {
            this.firstLookup = true;
            final Object value = this.getProperty(key);
            this.map.put(key, (value == null) ? "" : value.toString());
        }
    }
}
