/*
 * Supplies ClientStatValue entries to AbstractProviderBase. Each entry is built with this provider
 * as its constructor argument, and the size n goes straight to the base.
 */
package unnamed;

public class ClientStatValuePool extends AbstractProviderBase<ClientStatValue>
{
    public ClientStatValuePool(final int n) {
        super(n);
    }
    
    @Override
    public ClientStatValue createEntry() {
        return new ClientStatValue(this);
    }
}
