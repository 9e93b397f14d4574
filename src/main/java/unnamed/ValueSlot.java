package unnamed;

/**
 * The slot of one value of a bonus type: empty until setData gives it a value. A slot made with
 * a limit refuses values above it (AppRuntimeException), as DataItemBinder refuses a binding it
 * cannot make; a slot without limit takes any value.
 */
public class ValueSlot implements ValueReader
{
    private final Bonus type;
    private final long limit;
    private boolean hasData;
    private long data;

    public ValueSlot(final Bonus type)
    {
        // Long.MAX_VALUE as the limit lets every long through, since none is greater.
        this(type, Long.MAX_VALUE);
    }

    public ValueSlot(final Bonus type, final long limit)
    {
        this.type = type;
        this.limit = limit;
    }

    @Override
    public Bonus getType()
    {
        return this.type;
    }

    public long getLimit()
    {
        return this.limit;
    }

    @Override
    public boolean hasData()
    {
        return this.hasData;
    }

    @Override
    public long getData()
    {
        return this.data;
    }

    public void setData(final long data)
    {
        // Only the upper bound is checked: a value equal to the limit is taken, and negative
        // values always pass.
        if (data > this.limit)
        {
            throw new AppRuntimeException("Valeur " + data + " au-dessus de la limite " + this.limit);
        }
        // A refused value leaves the previous data and flag unchanged.
        this.data = data;
        this.hasData = true;
    }

    public void clear()
    {
        // Back to the state of a new slot: no data, and a value of 0.
        this.data = 0L;
        this.hasData = false;
    }
}
