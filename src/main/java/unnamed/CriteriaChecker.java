package unnamed;

/**
 * Checks the criteria an item puts on its use.
 */
public final class CriteriaChecker
{
    private static final CriteriaChecker INSTANCE = new CriteriaChecker();

    private CriteriaChecker()
    {
    }

    public static CriteriaChecker getInstance()
    {
        return INSTANCE;
    }

    /**
     * True when the item has no use criteria, or when the user meets them in the given fight.
     */
    public boolean check(final Item9 item, final CharacterBase user, final Object fight)
    {
        final ItemBase reference = item.getReferenceItem();
        // An item with no reference item fails, while a reference with no use criteria passes.
        if (reference == null)
        {
            return false;
        }
        final CastCriteria criteria = reference.getSlotRule(Trigger.USE);
        // The user is passed as both the caster and the target the criteria read.
        return criteria == null || criteria.isValid(user, user, item, fight);
    }
}
