/*
 * Cloned invocation tied to spell 1550. copy borrows an instance from a shared named pool and
 * records that pool on it. If borrowing throws, copy builds a fresh unpooled instance and logs the
 * error instead.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class SummonSramDouble extends AbstractClonedInvocation {

    private static final EffectAreaPool POOL = new NamedPool(new SummonSramDoubleFactory());

    public static final short SPELL_ID = 1550;
    private static final short SPELL_MIN_LEVEL = 20;
    private static final short SPELL_MAX_LEVEL = 5;

    @Override
    public SummonSramDouble copy() {
        SummonSramDouble instance;
        try {
            instance = (SummonSramDouble) POOL.borrow();
            instance.pool = POOL;
        } catch (Exception e) {
            instance = new SummonSramDouble();
            instance.pool = null;
            instance.pooled = false;
            logger.error("Erreur lors d'un checkOut sur un SummonSramDouble : " + e.getMessage());
        }
        return instance;
    }

    @NotNull
    @Override
    protected EditContext createEditContext() {
        // The literals match SPELL_ID, SPELL_MIN_LEVEL and SPELL_MAX_LEVEL, with -1 between the
        // two levels.
        EditContext context = new EditContext(Monster.getInstance(), EditMode.DEFAULT);
        context.setId((short) 1550);
        context.setLevels((short) 20, (short) -1, (short) 5);
        context.setCopy(true);
        return context;
    }
}
