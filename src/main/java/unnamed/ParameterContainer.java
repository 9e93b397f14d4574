package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A named group of request parameters, kept in the order they are set.
 */
public class ParameterContainer {
    private final String type;
    /**
     * LinkedHashMap keeps first insertion order. Setting a key again replaces its value but keeps
     * its place.
     */
    private final Map<String, String> parameters = new LinkedHashMap<String, String>();

    public ParameterContainer(final String type) {
        this.type = type;
    }

    public String getType() {
        return this.type;
    }

    public void setParameter(final String key, final String value) {
        this.parameters.put(key, value);
    }

    public Map<String, String> getParameters() {
        // Returns the live map, not a copy.
        return this.parameters;
    }
}
