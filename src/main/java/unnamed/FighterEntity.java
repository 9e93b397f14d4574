package unnamed;

/**
 * A fighter the client places itself on the world (a haven-world building's fighter,
 * {@link EditableWorld}): a world element at its cell, of a fighter definition, with its level,
 * its direction, its team and its name; a hidden one is not shown.
 */
public class FighterEntity extends ActionResult {
    private final int definitionId;
    private final boolean hidden;
    private final byte level;
    private final byte direction;
    private final FighterTeam team;
    private final String name;

    /**
     * Protected; callers outside subclasses go through create.
     */
    protected FighterEntity(final long id, final int definitionId, final int x, final int y, final short z, final boolean hidden, final byte level, final byte direction, final FighterTeam team, final String name) {
        super(id, x, y, z);
        this.definitionId = definitionId;
        this.hidden = hidden;
        this.level = level;
        this.direction = direction;
        this.team = team;
        this.name = name;
    }

    public static FighterEntity create(final long id, final int definitionId, final int x, final int y, final short z, final boolean hidden, final byte level, final byte direction, final FighterTeam team, final String name) {
        return new FighterEntity(id, definitionId, x, y, z, hidden, level, direction, team, name);
    }

    /** Shows the fighter, unless it is hidden. */
    public void initialize() {
        // Visibility is set only here, so a fighter stays at its default visibility until
        // initialized.
        this.setVisible(!this.hidden);
    }
}
