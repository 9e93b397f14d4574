/*
 * Citizen action element of type PROTECTOR_WISH_ACTION that holds a mutable pairing-mode target,
 * which stays null until setTarget is called.
 */
package unnamed;

public class ProtectorWishEffect extends BaseElement
{
    private PairingMode target;
    
    public ProtectorWishEffect(final EntityDescriptor entityDescriptor) {
        super(entityDescriptor);
    }
    
    @Override
    public CitizenActionType getType() {
        return CitizenActionType.PROTECTOR_WISH_ACTION;
    }
    
    public void setTarget(final PairingMode target) {
        this.target = target;
    }
    
    public PairingMode getTarget() {
        return this.target;
    }
}
