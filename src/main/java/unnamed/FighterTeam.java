package unnamed;

/**
 * A team of the fighters the client places itself (the haven world's fighters, by
 * {@link TeamType}), kept by {@link TeamManager}.
 */
public class FighterTeam {
    private final int id;

    /**
     * The id is fixed at construction; the team holds no other state.
     */
    public FighterTeam(final int id) {
        this.id = id;
    }
}
