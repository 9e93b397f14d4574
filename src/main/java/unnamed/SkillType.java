package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The type of a skill, as the skill data numbers it: one shared instance per type id.
 */
public final class SkillType {
    private static final ConcurrentHashMap<Integer, SkillType> TYPES = new ConcurrentHashMap<>();

    private final int id;

    private SkillType(final int id) {
        this.id = id;
    }

    public static SkillType getType(final int id) {
        // computeIfAbsent keeps one instance per id even under concurrent calls, so types can be
        // compared with ==.
        return TYPES.computeIfAbsent(id, SkillType::new);
    }

    public int getId() {
        return this.id;
    }

    @Override
    public String toString() {
        return "SkillType{" + this.id + '}';
    }
}
