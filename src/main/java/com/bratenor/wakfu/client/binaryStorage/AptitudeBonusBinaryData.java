/*
 * Decodes an aptitude bonus record of four ints and a linked-id array, with no id field of its
 * own; reset zeroes and nulls them, and getValue tags the record with the ABILITY data type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AptitudeBonusBinaryData implements CacheableObject {
   protected int minValue;
   protected int categoryId;
   protected int max;
   protected int order;
   protected int[] linkedIds;

   public int getMinValue() {
      return this.minValue;
   }

   public int getCategoryId() {
      return this.categoryId;
   }

   public int getMax() {
      return this.max;
   }

   public int getOrder() {
      return this.order;
   }

   public int[] getLinkedIds() {
      return this.linkedIds;
   }

   @Override
   public void reset() {
      this.minValue = 0;
      this.categoryId = 0;
      this.max = 0;
      this.order = 0;
      this.linkedIds = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      // The four ints come first in a fixed order with nothing between them, so swapping any two
      // reads silently exchanges their values.
      this.minValue = reader.getInt();
      this.categoryId = reader.getInt();
      this.max = reader.getInt();
      this.order = reader.getInt();
      // The linked-id array is read last; getLinkedIds hands out this array itself.
      this.linkedIds = reader.readIntArray();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ABILITY.getId();
   }
}
