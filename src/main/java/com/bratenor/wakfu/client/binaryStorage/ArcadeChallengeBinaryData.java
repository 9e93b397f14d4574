/*
 * Decodes an arcade challenge record that holds only an int id; reset zeroes it, and getValue
 * reports the arcade challenge type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class ArcadeChallengeBinaryData implements CacheableObject {
   protected int id;

   public int getId() {
      return this.id;
   }

   @Override
   public void reset() {
      this.id = 0;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ARCADE_CHALLENGE.getId();
   }
}
