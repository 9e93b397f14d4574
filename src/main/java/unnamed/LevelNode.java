package unnamed;

import java.util.ArrayList;

/**
 * The levels of a list that pages by level.
 */
public class LevelNode {
    private final ArrayList<LevelRow> levels = new ArrayList<LevelRow>();

    public ArrayList<LevelRow> getLevels() {
        return this.levels;
    }
}
