/*
 * Immutable pair of a target string and a level.
 */
package unnamed;

public class TargetKey {
    private final String target;
    private final int level;

    public TargetKey(String targetArg, int levelArg) {
        target = targetArg;
        level = levelArg;
    }

    public String getTarget() {
        return target;
    }

    public int getLevel() {
        return level;
    }

    public boolean matches(TargetKey other) {
        // A null target matches nothing, not even another null target. Otherwise both the level
        // and the target must be equal.
        if (target == null)
            return false;
        return (level == other.getLevel()) && target.equals(other.getTarget());
    }
}
