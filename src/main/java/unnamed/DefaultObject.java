package unnamed;

/**
 * The effect NamedObjectFactory hands out for any name: a loadable with no parameters of its own,
 * so applying it leaves the metrics sink as it is. No file gives a default effect's parameters.
 */
public class DefaultObject extends AbstractLoadable {
    public DefaultObject() {
        super();
    }

    /**
     * Left empty: applying this effect changes nothing in the sink.
     */
    @Override
    protected void apply(final MetricsSink metricsSink) {
    }
}
