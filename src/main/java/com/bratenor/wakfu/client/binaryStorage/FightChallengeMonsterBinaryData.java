/*
 * Reads a monster entry for fight challenges: an id, short level bounds, a monster id array, a
 * short level and rank, then a challenge id array. reset clears all seven fields, and getValue
 * reports FIGHT_CHALLENGE_MONSTER.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class FightChallengeMonsterBinaryData implements Accumulator {
    protected int id;
    protected short minLevel;
    protected short maxLevel;
    protected int[] monsterIds;
    protected short level;
    protected short rank;
    protected int[] challengeIds;

    public int getId() {
        return this.id;
    }

    public short getMinLevel() {
        return this.minLevel;
    }

    public short getMaxLevel() {
        return this.maxLevel;
    }

    public int[] getMonsterIds() {
        return this.monsterIds;
    }

    public short getLevel() {
        return this.level;
    }

    public short getRank() {
        return this.rank;
    }

    public int[] getChallengeIds() {
        return this.challengeIds;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.minLevel = 0;
        this.maxLevel = 0;
        this.monsterIds = null;
        this.level = 0;
        this.rank = 0;
        this.challengeIds = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.minLevel = reader.getShort();
        this.maxLevel = reader.getShort();
        // The monster id array sits between the level bounds and the level. The shorts after it
        // line up only if readInts consumes exactly the array's own data.
        this.monsterIds = reader.readInts();
        this.level = reader.getShort();
        this.rank = reader.getShort();
        // As in the fight challenge record, the final array uses readIntArray while the earlier
        // one uses readInts.
        this.challengeIds = reader.readIntArray();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.FIGHT_CHALLENGE_MONSTER.getId();
    }
}
