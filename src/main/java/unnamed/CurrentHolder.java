/*
 * Keeps one shared ByteLongHashMap in a singleton slot that starts null, so hasHolder reports
 * whether setHolder has stored one yet.
 */
package unnamed;

public class CurrentHolder
{
    public static final CurrentHolder INSTANCE = new CurrentHolder();

    private ByteLongHashMap holder;

    private CurrentHolder() {}

    public boolean hasHolder()
    {
        return holder != null;
    }

    public ByteLongHashMap getHolder()
    {
        return holder;
    }

    public void setHolder( final ByteLongHashMap holder )
    {
        this.holder = holder;
    }

}
