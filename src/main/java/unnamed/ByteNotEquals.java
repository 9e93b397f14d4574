package unnamed;

/**
 * True when the fighter's type differs from the given one.
 */
final class ByteNotEquals extends FighterFilter {
    private final byte type;

    ByteNotEquals(final byte type) {
        super();
        this.type = type;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // Only the context's type is compared; the target is not read.
        return context.getType() != this.type;
    }

    @Override
    protected String name() {
        return "byteNotEquals";
    }
}
