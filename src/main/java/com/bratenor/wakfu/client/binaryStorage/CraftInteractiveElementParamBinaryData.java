/*
 * Decodes a craft interactive-element parameter: accept reads the id, craft table id, skill level
 * and slot count ints, then an int array of ingredient ids. A presence byte follows, which decides
 * whether a nested ChaosParamBinaryData reads a type byte and an int value from the same reader.
 * The background parameter record reads its chaos block the same way, so both rely on the same
 * nested layout.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;

public class CraftInteractiveElementParamBinaryData implements Accumulator
{
    protected int id;
    protected int craftTableId;
    protected int skillLevel;
    protected int slotCount;
    protected int[] ingredientIds;
    protected ChaosParamBinaryData chaosParam;
    
    public int getId() {
        return this.id;
    }
    
    public int getCraftTableId() {
        return this.craftTableId;
    }
    
    public int getSkillLevel() {
        return this.skillLevel;
    }
    
    public int getSlotCount() {
        return this.slotCount;
    }
    
    public int[] getIngredientIds() {
        return this.ingredientIds;
    }
    
    public ChaosParamBinaryData getChaosParam() {
        return this.chaosParam;
    }
    
    @Override
    public void reset() {
        this.id = 0;
        this.craftTableId = 0;
        this.skillLevel = 0;
        this.slotCount = 0;
        this.ingredientIds = null;
        this.chaosParam = null;
    }
    
    @Override
    public void accept(final BinaryReader reader) {
        this.id = reader.getInt();
        this.craftTableId = reader.getInt();
        this.skillLevel = reader.getInt();
        this.slotCount = reader.getInt();
        this.ingredientIds = reader.readIntArray();
        // a non-zero byte marks that chaos parameters follow
        if (reader.get() != 0) {
            (this.chaosParam = new ChaosParamBinaryData()).accept(reader);
        }
        else {
            // With a zero flag no chaos bytes follow and getChaosParam returns null, so callers
            // must handle that case. A flag of 1 followed by a type byte and an int instead yields
            // a populated object.
            this.chaosParam = null;
        }
    }
    
    @Override
    public final int getValue() {
        return BinaryDataType.CRAFT_IE_PARAM.getId();
    }
}
