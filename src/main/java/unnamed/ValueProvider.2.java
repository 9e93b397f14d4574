package unnamed;

public class ValueProvider extends AbstractProviderBase<ValueInstance>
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
}
