/*
 * Decodes a named achievement variable as an id, a string name and a persistence flag, in that
 * stream order; reset clears all three and getValue reports the achievement variable type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AchievementVariableBinaryData implements CacheableObject {
   protected int id;
   protected String m_name;
   protected boolean persistent;

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.m_name;
   }

   public boolean isPersistent() {
      return this.persistent;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.m_name = null;
      this.persistent = false;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      // The name is interned so equal names across records share one String instance.
      this.m_name = reader.readString().intern();
      this.persistent = reader.readBoolean();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.ACHIEVEMENT_VARIABLE.getId();
   }
}
