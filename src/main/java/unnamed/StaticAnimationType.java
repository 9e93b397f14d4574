/*
 * Singleton weapon handler with type -1 and no prefix or suffix. Its static write names the
 * animation AnimStatique and plays it, and its none write does nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public class StaticAnimationType extends WeaponHandler
{
    private static final Logger LOGGER = Logger.getLogger(StaticAnimationType.class);
    private static final StaticAnimationType INSTANCE = new StaticAnimationType();
    
    public static StaticAnimationType getInstance()
    {
        return INSTANCE;
    }
    
    private StaticAnimationType()
    {
        super();
    }
    
    @Override
    public int getType()
    {
        return -1;
    }

    @Override
    protected String getPrefix()
    {
        return null;
    }
    
    @Override
    protected String getSuffix()
    {
        return null;
    }
    
    @Override
    public void writeStatic(ActorModel model)
    {
    	// An owner that is locked keeps its current animation untouched.
    	if (model.getOwner().isLocked()) {
    		return;
    	}

        // This has to be set first because the next line plays whatever getStaticAnimation returns
        // at that moment.
        model.setStaticAnimation("AnimStatique");
        model.setAnimation(model.getStaticAnimation());
    }
    
    @Override
    public void writeNone(ActorModel animatedCharacter)
    {
    }
    
}
