package unnamed;

/**
 * True for the fighters whose type is the major and whose team is the minor byte of the pair.
 */
final class VersionedSwitch extends FighterFilter {
    private final Versioned versioned;

    VersionedSwitch(final Versioned versioned) {
        super();
        this.versioned = versioned;
    }

    @Override
    public boolean test(final CharacterBase context, final CriterionTarget target) {
        // The pair's major is compared with the fighter's type and its minor with its team id. The
        // target argument plays no part.
        return context.getType() == this.versioned.getMajorVersion() && context.getTeamId() == this.versioned.getMinorVersion();
    }

    @Override
    protected String name() {
        return "versioned";
    }
}
