/*
 * Message holding one long exchange id, set and read by its users, with message id 16807.
 */
package unnamed;

public class ExchangeMessage
        extends BaseSlot
{
    private long exchangeId;

    public ExchangeMessage()
    {
    }

    @Override
    public int getId()
    {
        return 16807;
    }

    public void setExchangeId(long exchangeId)
    {
        this.exchangeId = exchangeId;
    }

    public long getExchangeId()
    {
        return exchangeId;
    }
}
