package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

/**
 * Category record of two ints. accept() must read id first, then order.
 */
public class AchievementCategoryBinaryData implements CacheableObject {
   protected int id;
   protected int order;

   public int getId() {
      return this.id;
   }

   public int getOrder() {
      return this.order;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.order = 0;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      this.order = reader.getInt();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ACHIEVEMENT_CATEGORY.getId();
   }
}
