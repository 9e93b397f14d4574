/*
 * Decodes the color entries of an avatar breed as an id, then an int count followed by that many
 * entries, each reading itself from the reader; reset drops the array, and getValue reports the
 * breed colors type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.BreedColorEntry;
import unnamed.CacheableObject;

public class AvatarBreedColorsBinaryData implements CacheableObject {
   protected int id;
   protected BreedColorEntry[] colors;

   public int getId() {
      return this.id;
   }

   public BreedColorEntry[] getColors() {
      return this.colors;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.colors = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      // A count of 0 yields an empty array rather than null.
      int colorsCount0 = reader.getInt();
      this.colors = new BreedColorEntry[colorsCount0];
      int i = 0;

      while(i < colorsCount0) {
         this.colors[i] = new BreedColorEntry();
         this.colors[i].readFrom(reader);
         ++i;
      }
   }

   @Override
   public final int getValue() {
      return BinaryDataType.AVATAR_BREED_COLORS.getId();
   }
}
