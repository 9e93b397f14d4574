/*
 * Area display listener that passes combatant additions and removals to AreaDisplayHelper and
 * ignores area events. refresh redraws the fight on the veil layer, resets borders, then shows or
 * hides the border and its outline according to the flag, and finally updates.
 */
package unnamed;

final class ViewStateListener implements AreaDisplayListener
{
    private boolean visible;
    private boolean borderVisible;
    
    /**
     * Starts visible, with borders hidden.
     */
    ViewStateListener() {
        this.visible = true;
        this.borderVisible = false;
    }
    
    @Override
    public void onCombatantAdded(final Action action) {
        AreaDisplayHelper.addCombatant(action);
    }
    
    @Override
    public void onCombatantRemoved(final Action action) {
        AreaDisplayHelper.removeCombatant(action);
    }
    
    @Override
    public void onAreaAdded(final ClientFight fight, final BoardEffectArea area) {
    }
    
    @Override
    public void onAreaChanged(final ClientFight fight, final BoardEffectArea area) {
    }
    
    @Override
    public void onAreaRemoved(final ClientFight fight, final BoardEffectArea area) {
    }
    
    public void setVisible(final boolean visible) {
        this.visible = visible;
    }
    
    @Override
    public boolean isVisible() {
        return this.visible;
    }
    
    public void setBorderVisible(final boolean borderVisible) {
        // Takes effect at the next refresh; nothing is redrawn here.
        this.borderVisible = borderVisible;
    }
    
    @Override
    public boolean hasOverlay() {
        return false;
    }
    
    @Override
    public void onEvent(final EventResult eventResult) {
        this.refresh(eventResult);
    }
    
    @Override
    public void refresh(final ClientFight fight) {
        AreaDisplayHelper.setLayer(fight, DisplayLayer.VEIL);
        AreaDisplayHelper.display(fight);
        // Borders are reset before the flag decides whether they are shown or hidden.
        AreaDisplayHelper.resetBorders();
        if (this.borderVisible) {
            AreaDisplayHelper.showBorder(fight);
            AreaDisplayHelper.showBorderOutline(fight);
        }
        else {
            AreaDisplayHelper.hideBorder(fight);
            AreaDisplayHelper.hideBorderOutline(fight);
        }
        AreaDisplayHelper.update(fight);
    }
}
