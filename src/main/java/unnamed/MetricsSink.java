package unnamed;

import java.util.LinkedHashMap;

/**
 * The parameters of a shader effect, by name: each holds up to four floats. A set is declared
 * with its parameters; values set on an undeclared name add it.
 */
public class MetricsSink {
    /**
     * Insertion order: getNames lists declared parameters first, then names added by setters in
     * order of first use.
     */
    private final LinkedHashMap<String, float[]> values = new LinkedHashMap<>();

    public MetricsSink(final NamedHash... parameters) {
        for (final NamedHash parameter : parameters) {
            // Each slot starts as four zeros; a repeated name keeps a single slot.
            this.values.put(parameter.m_name, new float[4]);
        }
    }

    /** A copy holding the same values; null gives null. */
    public static MetricsSink copyOf(final MetricsSink source) {
        if (source == null) {
            return null;
        }
        final MetricsSink copy = new MetricsSink();
        for (final String name : source.values.keySet()) {
            // The arrays are cloned, so changing the copy never changes the source.
            copy.values.put(name, source.values.get(name).clone());
        }
        return copy;
    }

    private float[] slot(final String name) {
        float[] value = this.values.get(name);
        if (value == null) {
            value = new float[4];
            this.values.put(name, value);
        }
        return value;
    }

    public void setFloat(final String name, final float value) {
        this.slot(name)[0] = value;
    }

    /** The first float of a parameter; 0 for an unknown one. */
    public float getFloat(final String name) {
        final float[] value = this.values.get(name);
        return value == null ? 0.0f : value[0];
    }

    public void setVector2(final String name, final float x, final float y) {
        final float[] value = this.slot(name);
        value[0] = x;
        // The third and fourth floats keep their earlier values.
        value[1] = y;
    }

    public void setVector3(final String name, final float x, final float y, final float z) {
        final float[] value = this.slot(name);
        value[0] = x;
        value[1] = y;
        value[2] = z;
    }

    /** The four floats of a parameter, or null for an unknown one. */
    public float[] getValues(final String name) {
        // The stored array itself: writing into it changes the parameter.
        return this.values.get(name);
    }

    public boolean contains(final String name) {
        return this.values.containsKey(name);
    }

    public Iterable<String> getNames() {
        return this.values.keySet();
    }
}
