/*
 * Defines integer result codes and default check chains for applying a content item from a holder
 * to a target. Four int-returning chains differ only in their extra argument: none, a short level,
 * a second item, or a params holder. Each entry method calls a middle step, and that step calls a
 * final step that returns OK. A fifth chain answers a boolean and ends in false. canApplyTo is the
 * one abstract method, so every implementation must supply it; any step of the chains can be
 * overridden.
 */
package unnamed;

public interface ActionResultHandler<ContentType extends Item8>
{

    /**
     * OK is zero, RESULT_ONE is the only positive code, and the error codes run from -1 down to
     * -11.
     */
    int RESULT_ONE = 1;
    int OK = 0;
	int ERROR_1 = -1;
	int ERROR_2 = -2;
	int ERROR_3 = -3;
	int ERROR_4 = -4;
	int ERROR_5 = -5;
	int ERROR_6 = -6;
	int ERROR_7 = -7;
	int ERROR_8 = -8;
	int ERROR_9 = -9;
	int ERROR_10 = -10;
	int ERROR_11 = -11;
    
    /*
     * Handlers name the checks in three ways (applyDefault, checkTarget, checkSpell and so on);
     * each name hands on to the next, and a handler that overrides none of them answers OK
     * (or false).
     */
    default int applyDefault(ContentHolder<ContentType> caster, ContentType target)
    {
        return checkTarget(caster, target);
    }

    default int checkTarget(ContentHolder<ContentType> caster, ContentType target)
    {
        return checkSpell(caster, target);
    }

    /**
     * Overriding this final step also changes what applyDefault and checkTarget return; overriding
     * checkTarget instead skips this step unless the override calls it.
     */
    default int checkSpell(ContentHolder<ContentType> caster, ContentType target)
    {
        return OK;
    }

    default int applyWithLevel(ContentHolder<ContentType> caster, ContentType target, short spellLevel)
    {
        // The spell level is passed unchanged to both later steps.
        return checkTargetSlot(caster, target, spellLevel);
    }

    default int checkTargetSlot(ContentHolder<ContentType> caster, ContentType target, short spellLevel)
    {
        return checkSpellShort(caster, target, spellLevel);
    }

    default int checkSpellShort(ContentHolder<ContentType> caster, ContentType target, short spellLevel)
    {
        return OK;
    }

    default int applyPair(ContentHolder<ContentType> caster, ContentType target, ContentType data)
    {
        return checkTargetPair(caster, target, data);
    }

    default int checkTargetPair(ContentHolder<ContentType> caster, ContentType target, ContentType data)
    {
        return checkSpellPair(caster, target, data);
    }

    default int checkSpellPair(ContentHolder<ContentType> caster, ContentType target, ContentType data)
    {
        return OK;
    }

    default int apply(ContentHolder<ContentType> params, ContentType target)
    {
        return checkTargetBasic(params, target);
    }

    default int checkTargetBasic(ContentHolder<ContentType> params, ContentType target)
    {
        return checkSpellSimple(params, target);
    }

    default int checkSpellSimple(ContentHolder<ContentType> params, ContentType target)
    {
        return OK;
    }

    default boolean canApply(ContentType source, BoardTarget caster,
                     ContextProvider context)
    {
        return canUseOn(source, caster, context);
    }

    default boolean canUseOn(ContentType source, BoardTarget caster, ContextProvider context)
    {
        return canCast(source, caster, context);
    }

    default boolean canCast(ContentType source, BoardTarget caster, ContextProvider context)
    {
        return false;
    }

    boolean canApplyTo(ContentHolder<ContentType> params, BoardTarget caster,
                       ContextProvider target);
}
