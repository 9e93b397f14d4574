package unnamed;

/**
 * Provides "value" instances over a period, and gives the position, index, timestamp and scale
 * of what it stands for, and looks up Quantity by key, id or index.
 */
public abstract class ValueProvider extends AbstractProviderBase<ValueInstance>
{
    /**
     * Each instance this provider creates is bound to it, with the given period and the property
     * name "value".
     */
    public ValueProvider(final int period) {
        super(period, new PropertyName("value"));
    }

    @Override
    public final ValueInstance createInstance() {
        return new ValueInstance(this);
    }

    public abstract ValueCodec getPosition();

    public abstract short getIndex();

    public abstract long getTimestamp();

    public abstract float getScale();

    public abstract Quantity findByKey(long uniqueId);

    public abstract Quantity findById(long id);

    public abstract Quantity findByIndex(short index);
}
