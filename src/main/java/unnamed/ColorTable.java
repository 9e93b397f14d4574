package unnamed;

/**
 * The colours of the guild blazons by colour id ({@link GuildBlazon}'s shape and symbol colours).
 * No data of the project gives them: the table holds the colours set in it, and answers white for
 * an id it does not hold.
 */
public final class ColorTable {
    private static final ColorTable INSTANCE = new ColorTable();

    private final IntMap<Color2> colors = new IntMap<Color2>();

    private ColorTable() {
    }

    public static ColorTable getInstance() {
        return INSTANCE;
    }

    public Color2 getColor(final short id) {
        // The short id widens to the int key. A missing id gives the shared Color2.WHITE, which
        // changes for everyone if altered.
        final Color2 color = this.colors.get(id);
        return color != null ? color : Color2.WHITE;
    }
}
