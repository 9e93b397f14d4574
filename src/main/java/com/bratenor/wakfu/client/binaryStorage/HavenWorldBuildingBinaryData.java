/*
 * Decodes a haven world building definition. First come its scalar data: type, cost, hit points,
 * level, rarity, worker limit and upgradable flag. Then come counted arrays of BuildingRequirement
 * and BuildingProduction, an effect id array from readInts, and a counted BuildingUpgrade array.
 * Every part comes from one reader in this order, and each nested object reads its own data in
 * place, so a mismatch in one part shifts everything after it. reset drops everything for reuse,
 * and getValue reports HAVEN_WORLD_BUILDING_DEFINITION.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.BuildingProduction;
import unnamed.BuildingRequirement;
import unnamed.BuildingUpgrade;

public class HavenWorldBuildingBinaryData implements Accumulator {
    protected int id;
    protected short buildingType;
    protected int cost;
    protected int hitPoints;
    protected byte level;
    protected byte rarity;
    protected int maxWorkers;
    protected boolean upgradable;
    protected BuildingRequirement[] requirements;
    protected BuildingProduction[] productions;
    protected int[] effectIds;
    protected BuildingUpgrade[] upgrades;

    public int getId() {
        return this.id;
    }

    public short getBuildingType() {
        return this.buildingType;
    }

    public int getCost() {
        return this.cost;
    }

    public int getHitPoints() {
        return this.hitPoints;
    }

    public byte getLevel() {
        return this.level;
    }

    public byte getRarity() {
        return this.rarity;
    }

    public int getMaxWorkers() {
        return this.maxWorkers;
    }

    public boolean getUpgradable() {
        return this.upgradable;
    }

    public BuildingRequirement[] getRequirements() {
        return this.requirements;
    }

    public BuildingProduction[] getProductions() {
        return this.productions;
    }

    public int[] getEffectIds() {
        return this.effectIds;
    }

    public BuildingUpgrade[] getUpgrades() {
        return this.upgrades;
    }

    @Override
    public void reset() {
        this.id = 0;
        this.buildingType = 0;
        this.cost = 0;
        this.hitPoints = 0;
        this.level = 0;
        this.rarity = 0;
        this.maxWorkers = 0;
        this.upgradable = false;
        this.requirements = null;
        this.productions = null;
        this.effectIds = null;
        this.upgrades = null;
    }

    @Override
    public void accept(BinaryReader reader) {
        this.id = reader.getInt();
        this.buildingType = reader.getShort();
        this.cost = reader.getInt();
        this.hitPoints = reader.getInt();
        // level and rarity are single signed bytes, each holding -128 to 127.
        this.level = reader.get();
        this.rarity = reader.get();
        this.maxWorkers = reader.getInt();
        this.upgradable = reader.readBoolean();
        // One local length is reused for all three counted arrays but is read again before each
        // loop, so each array gets its own count. Counts of 2, 0 and 1 give two requirements, an
        // empty production array and one upgrade.
        int length = reader.getInt();
        this.requirements = new BuildingRequirement[length];
        for (int i = 0; i < length; ++i) {
            (this.requirements[i] = new BuildingRequirement()).read(reader);
        }
        length = reader.getInt();
        this.productions = new BuildingProduction[length];
        for (int i = 0; i < length; ++i) {
            (this.productions[i] = new BuildingProduction()).read(reader);
        }
        // No count is read here before readInts, unlike the object arrays around it. The upgrade
        // count is read right after this array.
        this.effectIds = reader.readInts();
        length = reader.getInt();
        this.upgrades = new BuildingUpgrade[length];
        for (int i = 0; i < length; ++i) {
            (this.upgrades[i] = new BuildingUpgrade()).read(reader);
        }
    }

    @Override
    public final int getValue() {
        return BinaryDataType.HAVEN_WORLD_BUILDING_DEFINITION.getId();
    }
}
