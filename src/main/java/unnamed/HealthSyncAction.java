/*
 * Fight action that copies the value and extra fields of a received message. When executed, it
 * passes both to the local player's health state.
 */
package unnamed;

public class HealthSyncAction extends ConfigRegistry
{
    private final int healthValue;
    private final int healthDelta;
    
    public HealthSyncAction(final Message4124 message) {
        super(nextUniqueId(), FightActionType.HEALTH_SYNC.getCode(), 0);
        this.healthValue = message.getValue();
        this.healthDelta = message.getExtra();
    }
    
    @Override
    protected long execute() {
        GameContext.getInstance().getLocalPlayer().getHealthState().syncHealth(this.healthValue, this.healthDelta);
        return 0L;
    }
    
    @Override
    protected void cleanup() {
    }
}
