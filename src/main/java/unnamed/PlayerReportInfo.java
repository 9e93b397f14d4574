/*
 * Mutable holder of a player's before and after figures: strength, ranking and rank, plus one
 * extra value. Setters and getters only store and return fields, with no checks or derived values.
 * The int fields start at 0 and the ranks at null until set.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;

public final class PlayerReportInfo {
    private int previousStrength;
    private int currentStrength;
    private int previousRanking;
    private int currentRanking;
    /**
     * Rank before the change. It starts null just like currentRank, even though only currentRank's
     * getter is marked Nullable.
     */
    private Bits previousRank;
    private Bits currentRank;
    private int extraValue;

    public void setPreviousStrength(int previousStrength) {
        this.previousStrength = previousStrength;
    }

    public void setCurrentStrength(int currentStrength) {
        this.currentStrength = currentStrength;
    }

    public void setCurrentRanking(int currentRanking) {
        this.currentRanking = currentRanking;
    }

    public void setCurrentRank(Bits currentRank) {
        this.currentRank = currentRank;
    }

    public void setPreviousRanking(int previousRanking) {
        this.previousRanking = previousRanking;
    }

    public void setPreviousRank(Bits previousRank) {
        this.previousRank = previousRank;
    }

    public void setExtraValue(int extraValue) {
        this.extraValue = extraValue;
    }

    public int getPreviousStrength() {
        return this.previousStrength;
    }

    public int getCurrentStrength() {
        return this.currentStrength;
    }

    public int getPreviousRanking() {
        return this.previousRanking;
    }

    public int getCurrentRanking() {
        return this.currentRanking;
    }

    public Bits getPreviousRank() {
        return this.previousRank;
    }

    /**
     * Returns null until setCurrentRank is called with a non-null value.
     */
    @Nullable
    public Bits getCurrentRank() {
        return this.currentRank;
    }

    public int getExtraValue() {
        return this.extraValue;
    }

    @Override
    public String toString() {
        // extraValue is left out of this text, and the labels carry an m_ prefix that the field
        // names do not have.
        return "PlayerReportInfo{" +
                "m_previousStrength=" + previousStrength +
                ", m_currentStrength=" + currentStrength +
                ", m_previousRanking=" + previousRanking +
                ", m_currentRanking=" + currentRanking +
                ", m_previousRank=" + previousRank +
                ", m_currentRank=" + currentRank +
                '}';
    }
}
