/*
 * Decodes an almanach entry as an id, a month, a day and an int array of ids, in that order; reset
 * clears them and getValue reports the almanach entry type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AlmanachEntryBinaryData implements CacheableObject {
   protected int id;
   protected int month;
   protected int day;
   protected int[] ids;

   public int getId() {
      return this.id;
   }

   public int getMonth() {
      return this.month;
   }

   public int getDay() {
      return this.day;
   }

   public int[] getIds() {
      return this.ids;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.month = 0;
      this.day = 0;
      this.ids = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      this.month = reader.getInt();
      this.day = reader.getInt();
      // The id array comes whole from the reader, and getIds returns that same array, not a copy.
      this.ids = reader.readIntArray();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ALMANACH_ENTRY.getId();
   }
}
