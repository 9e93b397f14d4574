package unnamed;

import java.util.ArrayList;

/**
 * A category of the achievement book: it holds achievements and sub-categories.
 */
public class AchievementCategory {

    private final int id;
    private final AchievementCategory parent;
    private final String name;
    /**
     * Both lists keep the order of addition and never hold two equal entries.
     */
    private final ArrayList<AchievementCategory> children = new ArrayList<>();
    private final ArrayList<Request> achievements = new ArrayList<>();

    public AchievementCategory(final int id, final AchievementCategory parent, final String name) {
        this.id = id;
        this.parent = parent;
        this.name = name;
    }

    public int getId() {
        return this.id;
    }

    public AchievementCategory getParent() {
        return this.parent;
    }

    public String getName() {
        return this.name;
    }

    public void addChild(final AchievementCategory child) {
        // contains scans the list, so an equal child is dropped silently and each add costs time
        // in proportion to the list's length.
        if (!this.children.contains(child)) {
            this.children.add(child);
        }
    }

    /**
     * The list itself is returned, so additions made through it skip the duplicate check.
     */
    public ArrayList<AchievementCategory> getChildren() {
        return this.children;
    }

    public void addAchievement(final Request achievement) {
        if (!this.achievements.contains(achievement)) {
            this.achievements.add(achievement);
        }
    }

    public ArrayList<Request> getAchievements() {
        return this.achievements;
    }
}
