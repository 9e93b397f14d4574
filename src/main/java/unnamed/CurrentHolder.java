package unnamed;

/**
 * Single process-wide slot for the current context; it may be null and has no synchronisation.
 */
public class CurrentHolder
{
    public static final CurrentHolder INSTANCE = new CurrentHolder();

    private Context2 holder;

    private CurrentHolder() {}

    public boolean hasHolder()
    {
        return holder != null;
    }

    public Context2 getHolder()
    {
        return holder;
    }

    public void setHolder( final Context2 holder )
    {
        this.holder = holder;
    }

}
