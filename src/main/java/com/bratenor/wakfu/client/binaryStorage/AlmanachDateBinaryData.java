/*
 * Decodes an almanach date record as an id, a timestamp, a day index and a parameter id, read in
 * that order and cleared by reset.
 */
package com.bratenor.wakfu.client.binaryStorage;

import java.sql.Timestamp;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AlmanachDateBinaryData implements CacheableObject {
   protected int id;
   protected Timestamp date;
   protected int dayIndex;
   protected int paramId;

   public int getId() {
      return this.id;
   }

   public Timestamp getDate() {
      return this.date;
   }

   public int getDayIndex() {
      return this.dayIndex;
   }

   public int getParamId() {
      return this.paramId;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.date = null;
      this.dayIndex = 0;
      this.paramId = 0;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      // The long is passed to java.sql.Timestamp, which treats it as milliseconds since the epoch;
      // each accept builds a new Timestamp object.
      this.date = new Timestamp(reader.getLong());
      this.dayIndex = reader.getInt();
      this.paramId = reader.getInt();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ALMANACH_DATE.getId();
   }
}
