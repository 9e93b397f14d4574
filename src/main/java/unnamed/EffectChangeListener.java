package unnamed;

public interface EffectChangeListener
{
    /**
     * Receives effect, buff, status and turn changes.
     */
    void addEffect(final Haven p0);
    
    void addBuff(final GameEntity3 p0);
    
    void removeBuff(final GameEntity3 p0);
    
    void addStatus(final StatusEffect p0);
    
    void removeStatus(final StatusEffect p0);
    
    void setTurn(final int p0);
}
