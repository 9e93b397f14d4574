package unnamed;

/**
 * What advisers' listeners hear: the adviser and how it changed.
 */
public class Selection {
    private final SpriteEffect2 adviser;
    private final AdviserChange change;

    public Selection(final SpriteEffect2 adviser, final AdviserChange change) {
        this.adviser = adviser;
        this.change = change;
    }

    public SpriteEffect2 getAdviser() {
        return this.adviser;
    }

    public AdviserChange getChange() {
        return this.change;
    }
}
