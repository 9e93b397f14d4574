/*
 * Exposes a fight's area, context, effect-area manager and state, resets it, and finds fighters by
 * byte key or by id.
 */
package unnamed;

import java.util.Collection;

public interface FightManager2 extends MemberSource<Fighter> {
    Area getArea();

    ContextSupplier getContext();

    EffectAreaManager getEffectAreaManager();

    FightState getState();

    void reset();

    Collection<Fighter> getFighters(final byte key);

    @Override
    Collection<Fighter> getMembers(final byte key);

    Fighter getFighter(final long id);

    boolean containsArea(final AreaInfo areaInfo);
}
