/*
 * Decodes a collect interactive-element parameter: accept reads the id, resource id, a short tool
 * level, a locked flag and the respawn time. It then reads two counted lists in a fixed order,
 * CollectReward entries first and NetworkCommand requirements second. Each entry is created fresh
 * and fills itself by readFrom on the shared reader, so the requirement count is found only after
 * every reward has consumed exactly its bytes. reset clears all fields, and getValue returns the
 * COLLECT_IE_PARAM type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CollectReward;
import unnamed.NetworkCommand;

public class CollectInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected int resourceId;
    protected short toolLevel;
    protected boolean locked;
    protected int respawnTime;
    protected CollectReward[] rewards;
    protected NetworkCommand[] requirements;
    
    public int getId() {
        return this.id;
    }
    
    public int getResourceId() {
        return this.resourceId;
    }
    
    public short getToolLevel() {
        return this.toolLevel;
    }
    
    public boolean isLocked() {
        return this.locked;
    }
    
    public int getRespawnTime() {
        return this.respawnTime;
    }
    
    public CollectReward[] getRewards() {
        return this.rewards;
    }
    
    public NetworkCommand[] getRequirements() {
        return this.requirements;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.resourceId = 0;
        this.toolLevel = 0;
        this.locked = false;
        this.respawnTime = 0;
        this.rewards = null;
        this.requirements = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.resourceId = reader.getInt();
        this.toolLevel = reader.getShort();
        this.locked = reader.readBoolean();
        this.respawnTime = reader.getInt();
        // With a reward count of 2 and a requirement count of 0, the stream holds two reward
        // blocks followed directly by a zero count. That leaves rewards at length 2 and
        // requirements empty, not null.
        final int rewardCount = reader.getInt();
        this.rewards = new CollectReward[rewardCount];
        for (int i = 0; i < rewardCount; ++i) {
            this.rewards[i] = new CollectReward();
            this.rewards[i].readFrom(reader);
        }
        final int requirementCount = reader.getInt();
        this.requirements = new NetworkCommand[requirementCount];
        for (int j = 0; j < requirementCount; ++j) {
            this.requirements[j] = new NetworkCommand();
            this.requirements[j].readFrom(reader);
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.COLLECT_IE_PARAM.getId();
    }
}
