/*
 * Pooled invocation that summons a fixed double with summon id 1549 at level 3. It loops and is
 * not timed. Instances are borrowed from a shared prototype pool. If borrowing fails, a standalone
 * instance is built with no pool and fromPool false, and the error message is logged. The edit
 * context uses the default equipable item and the empty filter, and is not editable but active.
 * The setting position follows the current invocation character.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SummonDouble extends AbstractClonedInvocation
{
    private static final EffectAreaPool prototypePool = new NamedPool(new TypedPoolFactory());
    public static final short summonId = 1549;
    private static final short summonLevel = 3;

    @Override
    public SummonDouble checkOutInstance()
    {
        SummonDouble instance;
        try {
            instance = (SummonDouble)prototypePool.borrow();
            instance.pool = prototypePool;
        } catch (Exception error) {
            // the pool could not provide an instance: fall back to a standalone one
            instance = new SummonDouble();
            instance.pool = null;
            instance.fromPool = false;
            logger.error(
                "Erreur lors d\'un checkOut sur un SummonDoubleForBellaphone : " + error.getMessage()
            );
        }
        return instance;
    }

    @NotNull
    @Override
    protected EditContext createEditContext()
    {
        EditContext context = new EditContext(EquipableItem.getDefault(), ValidItemFilter.EMPTY_FILTER);
        context.setSummonId(summonId);
        context.setSummonLevel(summonLevel);
        context.setEditable(false);
        context.setActive(true);
        return context;
    }

    @Override
    protected CellPosition getFmmSetting()
    {
        CharacterBase invocation = this.getCurrentInvocation();
        // With no current invocation there is no position, so callers get null.
        if (invocation == null) {
            return null;
        }
        return invocation.getPosition();
    }

    @Override
    public boolean isLooping()
    {
        return true;
    }

    @Override
    public boolean isTimed()
    {
        return false;
    }
}
