package unnamed;

/**
 * Callbacks for a selected item and for a plain text message.
 */
public interface HttpActionCallback
{

    /**
     * Called with the parsed response when the service answers 200.
     */
    public abstract void onSelect(SoapMessage selection);

    /**
     * Called with an error text for any other status.
     */
    public abstract void onMessage(String s);
}
