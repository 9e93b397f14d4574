/*
 * Decodes one aptitude record into mixed-width fields: shorts for level and tier, a byte for rank,
 * and ints plus three int arrays for the rest. accept must follow the stream layout exactly. reset
 * returns every field to zero or null for reuse, and getValue reports the aptitude type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AptitudeBinaryData implements CacheableObject {
   protected int id;
   protected short level;
   protected byte rank;
   protected int baseValue;
   protected int maxValue;
   protected int step;
   protected short tier;
   protected int cost;
   protected int[] prerequisites;
   protected int range;
   protected int[] effectIds;
   protected int[] linkedIds;

   public int getId() {
      return this.id;
   }

   public short getLevel() {
      return this.level;
   }

   public byte getRank() {
      return this.rank;
   }

   public int getBaseValue() {
      return this.baseValue;
   }

   public int getMaxValue() {
      return this.maxValue;
   }

   public int getStep() {
      return this.step;
   }

   public short getTier() {
      return this.tier;
   }

   public int getCost() {
      return this.cost;
   }

   public int[] getPrerequisites() {
      return this.prerequisites;
   }

   public int getRange() {
      return this.range;
   }

   public int[] getEffectIds() {
      return this.effectIds;
   }

   public int[] getLinkedIds() {
      return this.linkedIds;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.level = 0;
      this.rank = 0;
      this.baseValue = 0;
      this.maxValue = 0;
      this.step = 0;
      this.tier = 0;
      this.cost = 0;
      // Arrays go back to null rather than empty, so callers of a reset instance must expect null
      // from the three array getters.
      this.prerequisites = null;
      this.range = 0;
      this.effectIds = null;
      this.linkedIds = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      // Level and tier are read with getShort and rank with get, so each consumes a narrower value
      // than the int reads around it; reading them as ints would misalign every later field.
      this.level = reader.getShort();
      this.rank = reader.get();
      this.baseValue = reader.getInt();
      this.maxValue = reader.getInt();
      this.step = reader.getInt();
      this.tier = reader.getShort();
      this.cost = reader.getInt();
      this.prerequisites = reader.readIntArray();
      this.range = reader.getInt();
      this.effectIds = reader.readIntArray();
      this.linkedIds = reader.readIntArray();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.APTITUDE.getId();
   }
}
