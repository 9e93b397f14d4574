/*
 * Decodes one recipe record: ids, a duration, an interned name and description, a level,
 * ingredient and result id arrays, skill and timing values, then three count-prefixed lists of
 * inputs, outputs and requirements. accept reads all of these from a BinaryReader in one fixed
 * order, and reset returns them to zero, false or null. getValue reports the RECIPE kind. The
 * getters return whatever the last accept stored, arrays included, without copying.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.Accumulator;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.RecipeInputData;
import unnamed.RecipeOutputData;
import unnamed.TypedRecord;

public class RecipeBinaryData implements Accumulator
{
    protected int recipeId;
    protected int categoryId;
    protected long duration;
    protected String name;
    protected String description;
    protected int level;
    protected int[] ingredientIds;
    protected int resultCount;
    protected int[] resultIds;
    protected int minSkillLevel;
    protected boolean repeatable;
    protected long cooldownMs;
    protected long expireTime;
    protected RecipeInputData[] inputs;
    protected RecipeOutputData[] outputs;
    protected TypedRecord[] requirements;
    
    public int getId() {
        return this.recipeId;
    }
    
    public int getCategoryId() {
        return this.categoryId;
    }
    
    public long getDuration() {
        return this.duration;
    }
    
    public String getName() {
        return this.name;
    }
    
    public String getDescription() {
        return this.description;
    }
    
    public int getLevel() {
        return this.level;
    }
    
    public int[] getIngredientIds() {
        return this.ingredientIds;
    }
    
    public int getResultCount() {
        return this.resultCount;
    }
    
    public int[] getResultIds() {
        return this.resultIds;
    }
    
    public int getMinSkillLevel() {
        return this.minSkillLevel;
    }
    
    public boolean isRepeatable() {
        return this.repeatable;
    }
    
    public long getCooldownMs() {
        return this.cooldownMs;
    }
    
    public long getExpireTime() {
        return this.expireTime;
    }
    
    public RecipeInputData[] getInputs() {
        return this.inputs;
    }
    
    public RecipeOutputData[] getOutputs() {
        return this.outputs;
    }
    
    public TypedRecord[] getRequirements() {
        return this.requirements;
    }
    
    /**
     * Clears all sixteen fields and leaves strings and arrays null, so a reused instance carries
     * nothing over from the previous recipe.
     */
    @Override
    public void reset() {
        this.recipeId = 0;
        this.categoryId = 0;
        this.duration = 0L;
        this.name = null;
        this.description = null;
        this.level = 0;
        this.ingredientIds = null;
        this.resultCount = 0;
        this.resultIds = null;
        this.minSkillLevel = 0;
        this.repeatable = false;
        this.cooldownMs = 0L;
        this.expireTime = 0L;
        this.inputs = null;
        this.outputs = null;
        this.requirements = null;
    }
    
    /**
     * The reads follow the stored layout field by field, and a moved or dropped read gives every
     * later field the wrong value. resultCount is a separate int read between the two id arrays.
     * It is stored as read and is not derived from resultIds.
     */
    @Override
    public void accept(final BinaryReader reader) {
        this.recipeId = reader.getInt();
        this.categoryId = reader.getInt();
        this.duration = reader.getLong();
        // Both strings are interned, so repeated names or descriptions across recipes share one
        // String instance.
        this.name = reader.readString().intern();
        this.description = reader.readString().intern();
        this.level = reader.getInt();
        this.ingredientIds = reader.readIntArray();
        this.resultCount = reader.getInt();
        this.resultIds = reader.readIntArray();
        this.minSkillLevel = reader.getInt();
        this.repeatable = reader.readBoolean();
        this.cooldownMs = reader.getLong();
        this.expireTime = reader.getLong();
        // Each element is created and read in one expression. The assignment stores the new object
        // in the array, and its result is that same object, whose read consumes the element's
        // data. A count of 0 leaves an empty array. Requirements use readFrom instead of read.
        int n = reader.getInt();
        this.inputs = new RecipeInputData[n];
        for (int i = 0; i < n; ++i) {
            (this.inputs[i] = new RecipeInputData()).read(reader);
        }
        n = reader.getInt();
        this.outputs = new RecipeOutputData[n];
        for (int i = 0; i < n; ++i) {
            (this.outputs[i] = new RecipeOutputData()).read(reader);
        }
        n = reader.getInt();
        this.requirements = new TypedRecord[n];
        for (int i = 0; i < n; ++i) {
            (this.requirements[i] = new TypedRecord()).readFrom(reader);
        }
    }
    
    /**
     * Reports the RECIPE id from BinaryDataType as this record's kind.
     */
    @Override
    public final int getValue() {
        return BinaryDataType.RECIPE.getId();
    }
}
