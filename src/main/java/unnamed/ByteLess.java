package unnamed;

/**
 * True when the fighter's byte value (its team) is less than the given one.
 */
final class ByteLess extends FighterFilter {
    private final byte value;

    ByteLess(final byte value) {
        super();
        this.value = value;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Bytes compare signed, so a value of -1 counts as less than 0.
        return context.getByteValue() < this.value;
    }

    @Override
    protected String name() {
        return "byteLess";
    }
}
