/*
 * On each update, shuts down the audio element recorded in the target effect's lastId, passing
 * 500, and then resets the id to 0 so the same element is not shut down again. Reset does nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ReleaseTimerHandler extends AbstractSelector<SpawnEffect>
{
    private static final Logger logger;
    
    @Override
    protected void onReset(final ActorModel object, final SpawnEffect data)
    {
    }
    
    @Override
    public void onUpdate(final SpawnEffect from, final SpawnEffect to, final ActorModel object)
    {
        if (to.lastId != 0)
        {
            AudioManager.INSTANCE.shutdownElement(to.lastId, 500);
            to.lastId = 0;
        }
    }
    
    static
    {
        logger = Logger.getLogger(ReleaseTimerHandler.class);
    }
}
