/*
 * Decodes an avatar breed record: an id, an interned name, fourteen int base stats, a byte array
 * for customization and a float array of scales. accept reads them in one fixed order, and reset
 * zeroes or nulls every field so an instance can be reused. getValue reports the avatar breed type
 * id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AvatarBreedBinaryData implements CacheableObject {
   protected int id;
   protected String m_name;
   protected int baseStrength;
   protected int baseAgility;
   protected int baseWisdom;
   protected int baseLuck;
   protected int baseChance;
   protected int baseVitality;
   protected int baseHealth;
   protected int baseActionPoints;
   protected int baseMovementPoints;
   protected int baseWakfuPoints;
   protected int baseRange;
   protected int baseSummons;
   protected int baseSize;
   protected int baseScale;
   protected byte[] customization;
   protected float[] scales;

   public int getId() {
      return this.id;
   }

   public String getName() {
      return this.m_name;
   }

   public int getBaseStrength() {
      return this.baseStrength;
   }

   public int getBaseAgility() {
      return this.baseAgility;
   }

   public int getBaseWisdom() {
      return this.baseWisdom;
   }

   public int getBaseLuck() {
      return this.baseLuck;
   }

   public int getBaseChance() {
      return this.baseChance;
   }

   public int getBaseVitality() {
      return this.baseVitality;
   }

   public int getBaseHealth() {
      return this.baseHealth;
   }

   public int getBaseActionPoints() {
      return this.baseActionPoints;
   }

   public int getBaseMovementPoints() {
      return this.baseMovementPoints;
   }

   public int getBaseWakfuPoints() {
      return this.baseWakfuPoints;
   }

   public int getBaseRange() {
      return this.baseRange;
   }

   public int getBaseSummons() {
      return this.baseSummons;
   }

   public int getBaseSize() {
      return this.baseSize;
   }

   public int getBaseScale() {
      return this.baseScale;
   }

   /**
    * Returns the stored byte array itself, so edits by a caller change this breed's customization.
    */
   public byte[] getCustomization() {
      return this.customization;
   }

   public float[] getScales() {
      return this.scales;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.m_name = null;
      this.baseStrength = 0;
      this.baseAgility = 0;
      this.baseWisdom = 0;
      this.baseLuck = 0;
      this.baseChance = 0;
      this.baseVitality = 0;
      this.baseHealth = 0;
      this.baseActionPoints = 0;
      this.baseMovementPoints = 0;
      this.baseWakfuPoints = 0;
      this.baseRange = 0;
      this.baseSummons = 0;
      this.baseSize = 0;
      this.baseScale = 0;
      // The two arrays go back to null rather than empty, so getCustomization and getScales return
      // null on a reset instance.
      this.customization = null;
      this.scales = null;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      // Interning lets breeds with equal names share one String instance.
      this.m_name = reader.readString().intern();
      // The fourteen base values are plain ints read back to back, and nothing in the stream marks
      // where one ends; inserting or dropping a read shifts every later stat and both arrays.
      this.baseStrength = reader.getInt();
      this.baseAgility = reader.getInt();
      this.baseWisdom = reader.getInt();
      this.baseLuck = reader.getInt();
      this.baseChance = reader.getInt();
      this.baseVitality = reader.getInt();
      this.baseHealth = reader.getInt();
      this.baseActionPoints = reader.getInt();
      this.baseMovementPoints = reader.getInt();
      this.baseWakfuPoints = reader.getInt();
      this.baseRange = reader.getInt();
      this.baseSummons = reader.getInt();
      this.baseSize = reader.getInt();
      this.baseScale = reader.getInt();
      // Customization comes as a byte array and scales as a float array, each read whole by the
      // reader after the last int.
      this.customization = reader.readByteArray();
      this.scales = reader.readFloatArray();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.AVATAR_BREED.getId();
   }
}
