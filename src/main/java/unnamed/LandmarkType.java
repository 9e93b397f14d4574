package unnamed;

/**
 * The kinds of landmark the map shows, each with the id its filter, its style ("filter" + id) and
 * its name text ("landMark.type." + id) go by. NONE has no filter. The kinds are those the map's
 * point lists name (protectors, dungeons, personal notes, haven-world buildings); no file gives
 * their ids, so each id is the constant's place in the list.
 */
public enum LandmarkType {
    NONE,
    PROTECTORS,
    DUNGEONS,
    PERSONAL_NOTE,
    HAVEN_WORLD_BUILDING;

    public byte getType() {
        // The id is the ordinal: inserting or reordering constants changes every id, so new kinds
        // go at the end.
        return (byte) this.ordinal();
    }
}
