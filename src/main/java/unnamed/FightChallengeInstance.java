/*
 * Wraps another Challenge, and each Challenge method it overrides forwards to that wrapped model.
 * On top of the model it keeps its own BehaviorStatus state plus an xp level and a drop level.
 * accumulateRewards recomputes both levels from the model's rewards for a given character and
 * battle, and the setters can overwrite them at any time.
 */
package unnamed;

import java.util.ArrayList;

public class FightChallengeInstance implements Challenge {
    /**
     * Set once in the constructor and never reassigned. Every delegated getter reads from it, so
     * id, level, criteria, xp bounds, rewards and completion all come from the model at the moment
     * they are asked for.
     */
    private final Challenge model;
    private BehaviorStatus state;
    private int dropLevel;
    private int xpLevel;

    public FightChallengeInstance(Challenge challenge) {
        this.model = challenge;
        // A new instance starts RUNNING, with both levels at 0 until accumulateRewards or a setter
        // runs.
        this.state = BehaviorStatus.RUNNING;
    }

    public void setState(BehaviorStatus state) {
        this.state = state;
    }

    public BehaviorStatus getState() {
        return this.state;
    }

    @Override
    public int getId() {
        return this.model.getId();
    }

    @Override
    public int getLevel() {
        return this.model.getLevel();
    }

    @Override
    public short getType() {
        return this.model.getType();
    }

    @Override
    public CastCriteria getCriteria() {
        return this.model.getCriteria();
    }

    @Override
    public int getMinXp() {
        return this.model.getMinXp();
    }

    @Override
    public int getMaxXp() {
        return this.model.getMaxXp();
    }

    @Override
    public int getRewardCount() {
        return this.model.getRewardCount();
    }

    @Override
    public ArrayList<Cell2> getRewards() {
        return this.model.getRewards();
    }

    @Override
    public boolean hasRewardAt(int index) {
        return this.model.hasRewardAt(index);
    }

    @Override
    public boolean isRewardClaimed(int index) {
        return this.model.isRewardClaimed(index);
    }

    @Override
    public boolean isComplete() {
        return this.model.isComplete();
    }

    public void setDropLevel(int dropLevel) {
        this.dropLevel = dropLevel;
    }

    public void setXpLevel(int xpLevel) {
        this.xpLevel = xpLevel;
    }

    public int getDropLevel() {
        return this.dropLevel;
    }

    public int getXpLevel() {
        return this.xpLevel;
    }

    // Sums the levels of all rewards whose criteria are met.
    public void accumulateRewards(CharacterBase character, BattleState battle) {
        // Both totals are cleared first, so a second call recomputes them instead of adding to the
        // previous result. An empty reward list leaves both at 0.
        this.xpLevel = 0;
        this.dropLevel = 0;
        ArrayList<Cell2> rewards = this.model.getRewards();
        int size = rewards.size();
        for (int i = 0; i < size; i++) {
            Cell2 reward = rewards.get(i);
            // The character fills both of the first two arguments and the battle fills both of the
            // last two. Example: a valid reward (xp 3, drop 1) and an invalid reward (xp 5, drop
            // 2) give xpLevel 3 and dropLevel 1.
            if (reward.getCriteria().isValid(character, character, battle, battle)) {
                this.xpLevel += reward.getXpLevel();
                this.dropLevel += reward.getDropLevel();
            }
        }
    }

    @Override
    public String toString() {
        return "FightChallengeInstance{m_model=" + this.model + ", m_state=" + this.state + ", m_dropLevel=" + this.dropLevel + ", m_xpLevel=" + this.xpLevel + '}';
    }
}
