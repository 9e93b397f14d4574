package unnamed;

/**
 * Writes a monster's name, by its id, into a markup builder: the name is the content text of
 * type 38, as MonsterSource reads it.
 */
public final class MonsterNameRenderer {
    /** Content text type of the monster names. */
    public static final int MONSTER_NAME_TEXT_TYPE = 38;

    public MarkupBuilder appendName(final MarkupBuilder builder, final int monsterId) {
        // Returns what appendText returns, so calls can be chained.
        return builder.appendText(LocalizationManager.getInstance().getText(MONSTER_NAME_TEXT_TYPE, monsterId));
    }
}
