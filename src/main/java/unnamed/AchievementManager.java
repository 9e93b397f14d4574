/*
 * Holds the achievement definitions and the ids of followed achievements, built from five kinds of
 * records that are registered by id. Each add method except addVariable first looks up the record
 * it hangs from, and logs an error and returns false if that record is absent. So the order of
 * registration matters: categories before achievements, variables before the goals that use them,
 * and achievements before their goals and rewards. A single shared instance is created in the
 * static initializer. The followed set is guarded by locking on the set itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;

public final class AchievementManager
{
    private static final Logger LOGGER;
    public static final AchievementManager INSTANCE;
    private final IntMap<AchievementVariable> variables;
    private final IntMap<AchievementCategory> categories;
    private final IntMap<Request> achievements;
    private final IntMap<AchievementGoal> goals;
    private final IntMap<ResultEntry> rewards;
    /**
     * Holds only the categories registered without a parent, in registration order. The getter
     * hands out this live list, not a copy.
     */
    private final ArrayList<AchievementCategory> rootCategories;
    /**
     * Built lazily on the first getAllAchievements call and never rebuilt, even if more variables
     * or achievements are registered later.
     */
    private AchievementsView allAchievementsView;
    /**
     * Achievement ids the player follows. Every read and write synchronizes on this set.
     */
    private final Set<Integer> followed = new HashSet<Integer>();
    
    public AchievementManager() {
        this.variables = new IntMap<AchievementVariable>();
        this.categories = new IntMap<AchievementCategory>();
        this.achievements = new IntMap<Request>();
        this.goals = new IntMap<AchievementGoal>();
        this.rewards = new IntMap<ResultEntry>();
        this.rootCategories = new ArrayList<AchievementCategory>();
    }
    
    public boolean addVariable(final int id, final String name, final boolean shareEverybody) {
        // There is no duplicate or failure check, so this always returns true.
        this.variables.put(id, new AchievementVariable(id, name, shareEverybody));
        return true;
    }
    
    public boolean addCategory(final int id, final int parentId, final String name) {
        final AchievementCategory parent = this.categories.get(parentId);
        // A parent id of 0 marks a root category, as long as no category is registered under id 0.
        // Any other unknown parent rejects the category, so parents must be registered before
        // their children.
        if (parent == null && parentId != 0) {
            AchievementManager.LOGGER.error((Object)("Categorie parente non enregistr\u00e9e : " + parentId));
            return false;
        }
        final AchievementCategory categorie = new AchievementCategory(id, parent, name);
        if (parent != null) {
            parent.addChild(categorie);
        }
        this.categories.put(id, categorie);
        // Only parentless categories go into the root list. The contains check keeps a repeated
        // registration from being listed twice.
        if (parent == null && !this.rootCategories.contains(categorie)) {
            this.rootCategories.add(categorie);
        }
        return true;
    }
    
    public boolean addAchievement(final int id, final int categorieId, final boolean group, final boolean hidden, final String name, final String description, final CastCriteria info, final int points, final long iconUID, final boolean reinitializeOnDeath, final boolean ordered, final boolean showPercentage, final int difficulty, final int limitCount, final boolean shareBetweenPlayers, final int limitBonusRatio, final ConstructionTimeId limitBonusId, final LimitResetType limitResetType, final boolean enabledByDefault, final boolean save, final int completionPoints) {
        final AchievementCategory categorie = this.categories.get(categorieId);
        if (categorie != null) {
            final Request achievement = new Request(id, categorie, group, hidden, name, description, info, points, iconUID, reinitializeOnDeath, ordered, showPercentage, difficulty, limitCount, shareBetweenPlayers, limitBonusRatio, limitBonusId, limitResetType, save, completionPoints);
            // The constructor does not receive the enabled flag, so it is applied as the active
            // state afterwards.
            achievement.setActive(enabledByDefault);
            // The achievement is indexed here by id and also attached to its category, so it can
            // be reached either way.
            this.achievements.put(id, achievement);
            categorie.addAchievement(achievement);
            return true;
        }
        AchievementManager.LOGGER.error((Object)("La cat\u00e9gorie sp\u00e9cifi\u00e9e n'est pas enregistr\u00e9e : " + categorieId));
        return false;
    }
    
    public boolean addGoal(final int id, final int achievementId, final int[] variablesId, final String name, final String description, final boolean hidden, final boolean reinitializeOnDeath, final short stepId, final short stepCount, final short targetValue, final short criterionId) {
        final Request achievement = this.achievements.get(achievementId);
        if (achievement != null) {
            AchievementVariable[] variables = null;
            // A null or empty id array leaves variables null, so the goal receives null rather
            // than an empty array.
            if (variablesId != null && variablesId.length > 0) {
                variables = new AchievementVariable[variablesId.length];
                for (int i = 0; i < variablesId.length; ++i) {
                    variables[i] = this.variables.get(variablesId[i]);
                    // Registration stops at the first unknown variable id, and nothing is stored
                    // for this goal.
                    if (variables[i] == null) {
                        AchievementManager.LOGGER.error((Object)("Une variable sp\u00e9cifi\u00e9e n'est pas enregistr\u00e9e : " + variablesId[i]));
                        return false;
                    }
                }
            }
            final AchievementGoal goal = new AchievementGoal(id, achievement, variables, name, description, hidden, reinitializeOnDeath, stepId, stepCount, targetValue, criterionId);
            this.goals.put(id, goal);
            achievement.addGoal(goal);
            return true;
        }
        AchievementManager.LOGGER.error((Object)("L'achievement sp\u00e9cifi\u00e9 n'est pas enregistr\u00e9 : " + achievementId));
        return false;
    }
    
    public boolean addReward(final int id, final int achievementId, final Source type, final int[] arguments) {
        final Request achievement = this.achievements.get(achievementId);
        if (achievement == null) {
            AchievementManager.LOGGER.error((Object)("L'achievement sp\u00e9cifi\u00e9 n'est pas enregistr\u00e9 : " + achievementId));
            return false;
        }
        // Checked only after the achievement lookup succeeds. Because type is null here, the
        // logged message ends in "null".
        if (type == null) {
            AchievementManager.LOGGER.error((Object)("Le type de reward sp\u00e9cifi\u00e9 n'existe pas : " + type));
            return false;
        }
        final ResultEntry reward = new ResultEntry(id, achievement, type, arguments);
        this.rewards.put(id, reward);
        achievement.addReward(reward);
        return true;
    }
    
    public Request getAchievement(final int id) {
        return this.achievements.get(id);
    }
    
    public AchievementsView getAllAchievements() {
        // Example: the first call builds the cached view over the variables and achievements
        // present at that moment. Later calls reuse it even if more have been registered since.
        if (this.allAchievementsView == null) {
            this.allAchievementsView = new AchievementsView(0, this.variables, this.achievements);
        }
        // Every call returns a new AchievementsView built from the cached one, not the cached
        // instance itself.
        return new AchievementsView(this.allAchievementsView);
    }
    
    public ArrayList<AchievementCategory> getRootCategories() {
        return this.rootCategories;
    }
    
    public AchievementGoal getGoal(final int id) {
        return this.goals.get(id);
    }
    
    /**
     * Linear scan over all variables that returns the first one whose name equals the argument, or
     * null if none matches.
     */
    public VariableInfo findVariableByName(final String name) {
        final IntMapIterator it = this.variables.entryIterator();
        while (it.hasNext()) {
            it.advance();
            final AchievementVariable variable = (AchievementVariable)it.value();
            if (variable.getName().equals(name)) {
                return variable;
            }
        }
        return null;
    }
    
    public boolean forEachAchievement(final IndexedVisitor<Request> achievementsIterator) {
        // Returns whatever the map's forEachEntry reports for the visitor.
        return this.achievements.forEachEntry(achievementsIterator);
    }

    /**
     * Marks the achievement as followed by the player (shown in the followed list) or no longer.
     */
    public static void follow(final int achievementId, final boolean following) {
        // This is static and always works on INSTANCE's set, so it only affects isFollowed when
        // isFollowed is called on INSTANCE.
        synchronized (INSTANCE.followed) {
            if (following) {
                INSTANCE.followed.add(achievementId);
            } else {
                INSTANCE.followed.remove(achievementId);
            }
        }
    }

    public boolean isFollowed(final int achievementId) {
        synchronized (this.followed) {
            return this.followed.contains(achievementId);
        }
    }
    
    static {
        // LOGGER is assigned before INSTANCE is constructed, so the logger exists before the first
        // add call can log.
        LOGGER = Logger.getLogger((Class)AchievementManager.class);
        INSTANCE = new AchievementManager();
    }
}
