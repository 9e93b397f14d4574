/*
 * Reads one fight challenge definition. First come its scalar settings: difficulty, an interned
 * description, a reward, monster count bounds, points and a hidden flag. Then come monster and
 * bonus id arrays, a counted SubChallenge array and a blocked id array. accept consumes these in
 * one fixed sequence, so each later field depends on every earlier read using exactly its own
 * data. reset restores defaults for reuse, and getValue reports FIGHT_CHALLENGE.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.SubChallenge;

public class FightChallengeBinaryData implements Accumulator {
    protected int id;
    protected int difficulty;
    protected String description;
    protected int rewardKamas;
    protected int minMonsters;
    protected int maxMonsters;
    protected int points;
    protected boolean hidden;
    protected int[] monsterIds;
    protected int[] bonusIds;
    protected SubChallenge[] subChallenges;
    protected int[] blockedIds;

    public int getId() {
        return this.id;
    }

    public int getDifficulty() {
        return this.difficulty;
    }

    public String getDescription() {
        return this.description;
    }

    public int getRewardKamas() {
        return this.rewardKamas;
    }

    public int getMinMonsters() {
        return this.minMonsters;
    }

    public int getMaxMonsters() {
        return this.maxMonsters;
    }

    public int getPoints() {
        return this.points;
    }

    public boolean getHidden() {
        return this.hidden;
    }

    public int[] getMonsterIds() {
        return this.monsterIds;
    }

    public int[] getBonusIds() {
        return this.bonusIds;
    }

    public SubChallenge[] getSubChallenges() {
        return this.subChallenges;
    }

    public int[] getBlockedIds() {
        return this.blockedIds;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.difficulty = 0;
        this.description = null;
        this.rewardKamas = 0;
        this.minMonsters = 0;
        this.maxMonsters = 0;
        this.points = 0;
        this.hidden = false;
        this.monsterIds = null;
        this.bonusIds = null;
        this.subChallenges = null;
        this.blockedIds = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.difficulty = reader.getInt();
        // Interned, so equal descriptions share one String. A null from readText would make intern
        // throw NullPointerException.
        this.description = reader.readText().intern();
        this.rewardKamas = reader.getInt();
        // minMonsters and maxMonsters are stored as read. Nothing here checks that min is not
        // above max.
        this.minMonsters = reader.getInt();
        this.maxMonsters = reader.getInt();
        this.points = reader.getInt();
        this.hidden = reader.readBoolean();
        // Monster ids come before bonus ids. Both come from readInts, so swapping the calls swaps the
        // arrays without any error.
        this.monsterIds = reader.readInts();
        this.bonusIds = reader.readInts();
        // A count of 0 gives an empty array, and a negative count throws
        // NegativeArraySizeException. With a count of 2, two SubChallenge objects each read their
        // own data before blockedIds is reached.
        final int length = reader.getInt();
        this.subChallenges = new SubChallenge[length];
        for (int i = 0; i < length; ++i) {
            this.subChallenges[i] = new SubChallenge();
            this.subChallenges[i].read(reader);
        }
        // blockedIds uses readIntArray, a different reader call from the readInts used for
        // monsterIds and bonusIds. Its layout in the stream is whatever readIntArray reads.
        this.blockedIds = reader.readIntArray();
    }

    @Override
    public final int getValue() {
        return BinaryDataType.FIGHT_CHALLENGE.getId();
    }
}
