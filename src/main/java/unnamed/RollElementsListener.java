/*
 * Reacts to a response action of type 8 by selecting the owner's element and adding roll particles
 * for the stored element; any other type is ignored.
 */
package unnamed;

class RollElementsListener implements ResponseListener
{
    final HandSlotElement rollElement;
    final RollElementsOwner owner;
    
    RollElementsListener(final RollElementsOwner owner, final HandSlotElement element) {
        super();
        this.owner = owner;
        this.rollElement = element;
    }
    
    @Override
    public void onAction(final int type, final String actionName) {
        if (type == 8) {
            this.owner.selection.select(this.owner.element);
            RollElementsParticles.addRollElementsParticleToContainer(this.rollElement);
        }
    }
}
