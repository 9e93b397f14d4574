/*
 * Copies the spacing of each event it receives onto the target element, then returns false.
 */
package unnamed;

class SpacingChangeListener implements ElementFilterListener
{
    final ElementFilterTarget spacingTarget;
    
    SpacingChangeListener(final ElementFilterTarget spacingTarget) {
        super();
        this.spacingTarget = spacingTarget;
    }
    
    @Override
    public boolean accepts(final ActionEvent event) {
        // The cast is unchecked, so an event of any other type throws ClassCastException.
        this.spacingTarget.setSpacing(((SpacingChangeEvent)event).getSpacing());
        return false;
    }
}
