/*
 * Adapts fighter list events to a FightTimer. Only updates and selections are forwarded, as
 * onFighterUpdated and onFighterSelected, and every other callback does nothing.
 */
package unnamed;

public final class FighterListenerAdapter implements ItemListener2<Action>
{
    /**
     * Receiver of the two forwarded events; set once in the constructor.
     */
    private final FightTimer delegate;
    
    public FighterListenerAdapter(final FightTimer delegate) {
        super();
        this.delegate = delegate;
    }
    
    /**
     * The lifecycle callbacks, from start to finish, do nothing here.
     */
    @Override
    public void onStart() {
    }
    
    @Override
    public void onStop() {
    }
    
    @Override
    public void onPause() {
    }
    
    @Override
    public void onResume() {
    }
    
    @Override
    public void onReset() {
    }
    
    @Override
    public void onFinish() {
    }
    
    /**
     * Additions and removals are not forwarded, so the timer learns about fighters only through
     * updates and selections.
     */
    @Override
    public void onItemAdded(final Action fighter) {
    }
    
    @Override
    public void onItemRemoved(final Action fighter) {
    }
    
    @Override
    public void onItemUpdated(final Action fighter) {
        // Forwards the same fighter object unchanged.
        this.delegate.onFighterUpdated(fighter);
    }
    
    @Override
    public void onItemSelected(final Action fighter) {
        this.delegate.onFighterSelected(fighter);
    }
    
    @Override
    public void onItemDeselected(final Action fighter) {
    }
    
    @Override
    public void onItemActivated(final Action fighter) {
    }
    
    @Override
    public void onItemEvent(final Action fighter, final SpellDefinition spell) {
    }
    
    @Override
    public void onEvent(final EffectArea area) {
    }
    
    @Override
    public void onItemDropped(final Action fighter) {
    }
    
    @Override
    public void onItemMoved(final Action fighter) {
    }
}
