package unnamed;

public class CurrentValueProvider extends FloatValueBase
{
    /**
     * Create a new current value provider.
     *
     * @param document Parent document.
     */
    CurrentValueProvider(final AbstractProviderBase document)
    {
        super(document);
    }
    
    /**
     * Get the current reading value.
     */
    @Override
    protected Float getValue()
    {
        // Reads the reading from the global manager on every call, so the value is never cached.
        final Reading reading = WeatherContext.getInstance().getManager().getReading();
        if (reading == null)
            return 0.0f;
        
        return reading.getValue();
    }
}
