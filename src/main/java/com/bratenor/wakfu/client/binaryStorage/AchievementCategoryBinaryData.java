/*
 * Decodes an achievement category into an id, an order and a parent id; reset zeroes all three for
 * reuse, and getValue reports the achievement category type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

/**
 * Category record of three ints. accept() must read id first, then order, then the parent id.
 */
public class AchievementCategoryBinaryData implements CacheableObject {
   protected int id;
   protected int order;
   protected int parentId;

   public int getId() {
      return this.id;
   }

   public int getOrder() {
      return this.order;
   }

   public int getParentId() {
      return this.parentId;
   }

   @Override
   public void reset() {
      // Zero is also what a fresh instance holds, so reset leaves no trace of a previously read
      // category.
      this.id = 0;
      this.order = 0;
      this.parentId = 0;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      this.order = reader.getInt();
      this.parentId = reader.getInt();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ACHIEVEMENT_CATEGORY.getId();
   }
}
