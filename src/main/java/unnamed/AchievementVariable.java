package unnamed;

/**
 * A counter declared by the achievement data, that goals refer to by id.
 */
public class AchievementVariable extends ItemSetEntry {

    public AchievementVariable(final int id, final String name, final boolean shareEverybody) {
        // All three values go to ItemSetEntry unchanged; the variable adds no state.
        super(id, name, shareEverybody);
    }
}
