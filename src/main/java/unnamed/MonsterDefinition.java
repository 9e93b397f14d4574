package unnamed;

import java.util.ArrayList;

/**
 * A monster as the fight challenges see it: its id, level and rank, and the challenges a fight
 * against it can draw.
 */
public class MonsterDefinition {
    private final int id;
    private final short level;
    private final short rank;
    private final ArrayList<Challenge> challenges = new ArrayList<Challenge>();

    public MonsterDefinition(final int id, final short level, final short rank) {
        this.id = id;
        this.level = level;
        this.rank = rank;
    }

    public int getId() {
        return this.id;
    }

    public short getLevel() {
        return this.level;
    }

    public short getRank() {
        return this.rank;
    }

    public void addChallenge(final Challenge challenge) {
        this.challenges.add(challenge);
    }

    public ArrayList<Challenge> getChallenges() {
        // This returns the live list: changes made through it change this definition.
        return this.challenges;
    }

    @Override
    public String toString() {
        // Shows only the number of challenges, not the challenges themselves.
        return "MonsterDefinition{id=" + this.id + ", level=" + this.level + ", rank=" + this.rank + ", challenges=" + this.challenges.size() + '}';
    }
}
