/*
 * BaseEntry carrying an exchange id and a count as plain fields; neither setter checks the value
 * it is given.
 */
package unnamed;

public class ExchangeInfo extends BaseEntry
{
    private long exchangeId;
    private int count;

    public ExchangeInfo()
    {
        super();
    }

    public long getExchangeId()
    {
        return exchangeId;
    }

    public void setExchangeId(long exchangeId)
    {
        this.exchangeId = exchangeId;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count)
    {
        this.count = count;
    }
}
