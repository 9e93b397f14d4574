/*
 * Holds one achievement record decoded from binary storage. accept fills every field from a reader
 * in a fixed stream order, and reset puts each field back to zero, false or null so an instance
 * can be refilled. getValue tags the record with the achievement data type id. The array getters
 * hand out the stored arrays themselves, so a caller that changes an element changes the record.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.AchievementCriterion;
import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;
import unnamed.ZoneData;

public class AchievementBinaryData implements CacheableObject {
   protected int id;
   protected int categoryId;
   protected boolean visible;
   protected boolean locked;
   protected boolean active;
   protected String description;
   protected ZoneData[] rewards;
   protected AchievementCriterion[] criteria;
   protected int duration;
   protected int level;
   protected boolean repeatable;
   protected boolean hidden;
   protected boolean secret;
   protected int progressTarget;
   protected int progressStep;
   protected boolean recurring;
   protected int repeatCount;
   protected long startTime;
   protected long endTime;
   protected boolean global;
   protected int order;

   public int getId() {
      return this.id;
   }

   public int getCategoryId() {
      return this.categoryId;
   }

   public boolean isVisible() {
      return this.visible;
   }

   public boolean isLocked() {
      return this.locked;
   }

   public boolean isActive() {
      return this.active;
   }

   public String getDescription() {
      return this.description;
   }

   public ZoneData[] getRewards() {
      return this.rewards;
   }

   public AchievementCriterion[] getCriteria() {
      return this.criteria;
   }

   public int getDuration() {
      return this.duration;
   }

   public int getLevel() {
      return this.level;
   }

   public boolean isRepeatable() {
      return this.repeatable;
   }

   public boolean isHidden() {
      return this.hidden;
   }

   public boolean isSecret() {
      return this.secret;
   }

   public int getProgressTarget() {
      return this.progressTarget;
   }

   public int getProgressStep() {
      return this.progressStep;
   }

   public boolean isRecurring() {
      return this.recurring;
   }

   public int getRepeatCount() {
      return this.repeatCount;
   }

   public long getStartTime() {
      return this.startTime;
   }

   public long getEndTime() {
      return this.endTime;
   }

   public boolean isGlobal() {
      return this.global;
   }

   public int getOrder() {
      return this.order;
   }

   @Override
   public void reset() {
      // Clears to the values a fresh instance holds, dropping the reward and criterion arrays so a
      // reused instance keeps no references from its previous record.
      this.id = 0;
      this.categoryId = 0;
      this.visible = false;
      this.locked = false;
      this.active = false;
      this.description = null;
      this.rewards = null;
      this.criteria = null;
      this.duration = 0;
      this.level = 0;
      this.repeatable = false;
      this.hidden = false;
      this.secret = false;
      this.progressTarget = 0;
      this.progressStep = 0;
      this.recurring = false;
      this.repeatCount = 0;
      this.startTime = 0L;
      this.endTime = 0L;
      this.global = false;
      this.order = 0;
   }

   @Override
   public void accept(BinaryReader reader) {
      // Fields are read strictly in stream order; swapping any two reads, or reading an int where
      // a boolean is stored, shifts every later value.
      this.id = reader.getInt();
      this.categoryId = reader.getInt();
      this.visible = reader.readBoolean();
      this.locked = reader.readBoolean();
      this.active = reader.readBoolean();
      // intern returns the pooled instance of the string, so records with equal descriptions share
      // one String object.
      this.description = reader.readString().intern();
      // Each list is prefixed by an int count. A count of 0 leaves an empty array rather than
      // null, and a negative count makes the array allocation throw NegativeArraySizeException.
      int rewardsCount0 = reader.getInt();
      this.rewards = new ZoneData[rewardsCount0];
      int i = 0;

      while(i < rewardsCount0) {
         this.rewards[i] = new ZoneData();
         // Each reward reads its own bytes before the next one starts, so with a count of 2 both
         // rewards are fully consumed before the criteria count is read.
         this.rewards[i].readFrom(reader);
         ++i;
      }

      int criteriaCount1 = reader.getInt();
      this.criteria = new AchievementCriterion[criteriaCount1];
      i = 0;

      while(i < criteriaCount1) {
         this.criteria[i] = new AchievementCriterion();
         this.criteria[i].readFrom(reader);
         ++i;
      }

      this.duration = reader.getInt();
      this.level = reader.getInt();
      this.repeatable = reader.readBoolean();
      this.hidden = reader.readBoolean();
      this.secret = reader.readBoolean();
      this.progressTarget = reader.getInt();
      this.progressStep = reader.getInt();
      this.recurring = reader.readBoolean();
      this.repeatCount = reader.getInt();
      // Start and end times are read as longs, the only long fields in this record.
      this.startTime = reader.getLong();
      this.endTime = reader.getLong();
      this.global = reader.readBoolean();
      this.order = reader.getInt();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ACHIEVEMENT.getId();
   }
}
