package unnamed;

/**
 * Told what happens to a guild (Companion.addListener): its rank, experience, points, level and
 * skills, its members coming, going, moving and dying, its items, and the bonuses it gains and
 * loses (a bonus is a TargetSelector: its id, buy date and activation date).
 */
public interface GuildListener {

    /**
     * Receives the new rank; the previous one is not passed.
     */
    void onRankChanged(int newRank);

    /**
     * Applies without a check, unlike applyEffectIfAllowed.
     */
    void applyEffect(TargetSelector effect);

    void onXpChanged(int xp);

    void onPointsChanged(int newPoints);

    void removeEffect(TargetSelector effect);

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onSkillChanged(short skillId);

    /**
     * Both level callbacks receive the level reached after the change.
     */
    void onLevelUp(int newLevel);

    void onLevelDown(int newLevel);

    void onPlayerEnter(TargetableEntity player);

    void onPlayerExit(TargetableEntity player);

    void onItemAdded(FighterView item);

    void onItemRemoved(FighterView item);

    /** A bonus the guild gained, to apply if it is in force. */
    void applyEffectIfAllowed(TargetSelector gainedEffect);

    void onPlayerMove(FighterView item);

    void onPlayerDie(FighterView item);

    void onItemChanged(TargetableEntity player);
}
