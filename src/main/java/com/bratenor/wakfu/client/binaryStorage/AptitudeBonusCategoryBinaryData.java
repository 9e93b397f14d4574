/*
 * Decodes an aptitude bonus category as a category id followed by two int arrays, bonus ids then
 * excluded ids; getValue reports the FIXED_ABILITY_CATEGORY type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AptitudeBonusCategoryBinaryData implements CacheableObject {
   protected int categoryId;
   protected int[] bonusIds;
   protected int[] excludedIds;

   public int getCategoryId() {
      return this.categoryId;
   }

   public int[] getBonusIds() {
      return this.bonusIds;
   }

   public int[] getExcludedIds() {
      return this.excludedIds;
   }

   @Override
   public void reset() {
      this.categoryId = 0;
      this.bonusIds = null;
      this.excludedIds = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.categoryId = reader.getInt();
      // The two arrays are read back to back, so their stream order alone decides which becomes
      // the bonus list and which the exclusion list.
      this.bonusIds = reader.readIntArray();
      this.excludedIds = reader.readIntArray();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.FIXED_ABILITY_CATEGORY.getId();
   }
}
