/*
 * Visitor that advances each active visual effect by a set time increment. Each inactive effect is
 * cleared and removed by index from the registry reached through ServiceLocator.
 */
package unnamed;

class UpdateEffect implements IndexedVisitor<VisualEffect>
{
    /**
     * Stays 0 until setTimeIncrement is called.
     */
    private int m_timeIncrement;
    
    @Override
    public boolean visit(final int index, final VisualEffect effect) {
        if (effect.isActive()) {
            effect.update(this.m_timeIncrement);
        }
        else {
            effect.clear();
            ServiceLocator.get().removeEffect(index);
        }
        // Returns true in every case, including after a removal.
        return true;
    }
    
    public void setTimeIncrement(final int timeIncrement) {
        this.m_timeIncrement = timeIncrement;
    }
    
    @Override
    public String toString() {
        return "UpdateEffect{m_timeIncrement=" + this.m_timeIncrement + '}';
    }
}
