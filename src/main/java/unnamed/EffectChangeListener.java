/*
 * Callbacks a listener gets when an effect is added, buffs or statuses change, or the turn is set.
 */
package unnamed;

public interface EffectChangeListener
{
    void addEffect(final Haven effect);
    
    void addBuff(final GameEntity3 buff);
    
    void removeBuff(final GameEntity3 buff);
    
    void addStatus(final StatusEffect status);
    
    void removeStatus(final StatusEffect status);
    
    void setTurn(final int turn);
}
