/*
 * Provides one module with id 0 that is built from an empty handler, empty actions and an empty
 * trigger set, and whose time, enter and exit callbacks do nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public final class NullEffect extends BaseModule
{
    static final org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(NullEffect.class);

    public static final NullEffect INSTANCE = new NullEffect();


    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private NullEffect()
    {
        super(new NullModuleHandler(), new ModuleActions(), new TriggerSet());
    }

    @Override
    public long getId()
    {
        return 0;
    }

    @Override
    public void onTime( final long ts )
    {

    }

    @Override
    public void onEnter( final Session session, final boolean firstTime )
    {

    }

    @Override
    public void onExit( final Session session, final boolean finalRemoval )
    {

    }

}
