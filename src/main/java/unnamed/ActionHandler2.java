/*
 * Routes incoming messages for a frame that exists as one shared instance, created in the static
 * initializer. handlePacket acts only on message id 5240, passing its value to the local player's
 * component and returning false, and it returns true for every other id. The id is fixed at 1, and
 * the session enter and exit hooks do nothing.
 */
package unnamed;

import org.apache.log4j.Logger;

public class ActionHandler2 implements GameFrame
{
    protected static final Logger logger;
    private static ActionHandler2 INSTANCE;
    
    @Override
    public boolean handlePacket(final BaseMessage packet) {
        switch (packet.getId()) {
            case 5240: {
                final Message5240 create = (Message5240)packet;
                GameContext.getInstance().getCurrent().getLocalPlayer().getComponent().update(create.getValue());
                return false;
            }
            default: {
                return true;
            }
        }
    }
    
    @Override
    public long getId() {
        return 1L;
    }
    
    /**
     * The id is constant, so the value passed here is discarded.
     */
    @Override
    public void setId(final long id) {
    }
    
    @Override
    public void onEnter(final Session session, final boolean login) {
    }
    
    @Override
    public void onExit(final Session session, final boolean logout) {
    }
    
    public static ActionHandler2 getInstance() {
        return ActionHandler2.INSTANCE;
    }
    
    static {
        logger = Logger.getLogger(ActionHandler2.class);
        ActionHandler2.INSTANCE = new ActionHandler2();
    }
}
