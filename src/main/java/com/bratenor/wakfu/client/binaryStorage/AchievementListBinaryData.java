/*
 * Decodes an achievement list as an id followed by an int count and that many entries, each entry
 * reading itself from the same reader; reset drops the array.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.AchievementEntry;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AchievementListBinaryData implements CacheableObject {
   protected int id;
   protected AchievementEntry[] achievements;

   public int getId() {
      return this.id;
   }

   public AchievementEntry[] getAchievements() {
      return this.achievements;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.achievements = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      int achievementsCount0 = reader.getInt();
      this.achievements = new AchievementEntry[achievementsCount0];
      int i = 0;

      while(i < achievementsCount0) {
         this.achievements[i] = new AchievementEntry();
         // Entries read in sequence, so each must consume exactly its own bytes; a count of 0
         // yields an empty array.
         this.achievements[i].readFrom(reader);
         ++i;
      }
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ACHIEVEMENT_LIST.getId();
   }
}
