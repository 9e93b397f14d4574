package unnamed;

/**
 * The colours (red, green, blue) of the name tags of the local player's group members
 * (OverheadNameTags): its party first, then its guild.
 * <p>
 * Guessed: no file gives them; a light blue for the party, a light green for the guild.
 */
public final class GroupColors {
    /**
     * Red, green and blue components from 0 to 1; every caller shares these same arrays.
     */
    public static final float[] FIRST_GROUP = {0.4f, 0.8f, 1f};
    public static final float[] SECOND_GROUP = {0.5f, 1f, 0.5f};

    private GroupColors() {
    }
}
