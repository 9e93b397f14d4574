/*
 * Decodes an area effect record from binary storage. It holds ints for shape, radius, duration and
 * priority, five boolean flags and a type string. After these come six int arrays and two float
 * arrays, four more strings for icon, model, animation and particle, and a sort order. accept
 * reads them in that fixed order, and reset returns each field to zero, false or null so the
 * instance can be refilled. getValue reports the area effect type id.
 */
package com.bratenor.wakfu.client.binaryStorage;

import unnamed.BinaryDataType;
import unnamed.BinaryReader;
import unnamed.CacheableObject;

public class AreaEffectBinaryData implements CacheableObject {
   protected int id;
   protected int shape;
   protected int radius;
   protected int duration;
   protected int priority;
   protected boolean stackable;
   protected boolean blocking;
   protected boolean neutral;
   protected boolean harmful;
   protected boolean friendly;
   protected String type;
   protected int[] effectIds;
   protected int[] params;
   protected int[] states;
   protected int[] targets;
   protected float[] scales;
   protected float[] offsets;
   protected int[] sizes;
   protected int[] linkedIds;
   protected String icon;
   protected String model;
   protected String animation;
   protected String particle;
   protected int sortOrder;

   public int getId() {
      return this.id;
   }

   public int getShape() {
      return this.shape;
   }

   public int getRadius() {
      return this.radius;
   }

   public int getDuration() {
      return this.duration;
   }

   public int getPriority() {
      return this.priority;
   }

   public boolean isStackable() {
      return this.stackable;
   }

   public boolean isBlocking() {
      return this.blocking;
   }

   public boolean isNeutral() {
      return this.neutral;
   }

   public boolean isHarmful() {
      return this.harmful;
   }

   public boolean isFriendly() {
      return this.friendly;
   }

   public String getType() {
      return this.type;
   }

   /**
    * Array getters return the stored arrays themselves, so changing an element changes this
    * record.
    */
   public int[] getEffectIds() {
      return this.effectIds;
   }

   public int[] getParams() {
      return this.params;
   }

   public int[] getStates() {
      return this.states;
   }

   public int[] getTargets() {
      return this.targets;
   }

   public float[] getScales() {
      return this.scales;
   }

   public float[] getOffsets() {
      return this.offsets;
   }

   public int[] getSizes() {
      return this.sizes;
   }

   public int[] getLinkedIds() {
      return this.linkedIds;
   }

   public String getIcon() {
      return this.icon;
   }

   public String getModel() {
      return this.model;
   }

   public String getAnimation() {
      return this.animation;
   }

   public String getParticle() {
      return this.particle;
   }

   public int getSortOrder() {
      return this.sortOrder;
   }

   @Override
   public void reset() {
      this.id = 0;
      this.shape = 0;
      this.radius = 0;
      this.duration = 0;
      this.priority = 0;
      this.stackable = false;
      this.blocking = false;
      this.neutral = false;
      this.harmful = false;
      this.friendly = false;
      // Strings and arrays are reset to null, not empty, so their getters return null on a reset
      // instance until accept runs again.
      this.type = null;
      this.effectIds = null;
      this.params = null;
      this.states = null;
      this.targets = null;
      this.scales = null;
      this.offsets = null;
      this.sizes = null;
      this.linkedIds = null;
      this.icon = null;
      this.model = null;
      this.animation = null;
      this.particle = null;
      this.sortOrder = 0;
   }

   @Override
   public void accept(BinaryReader reader) {
      this.id = reader.getInt();
      this.shape = reader.getInt();
      this.radius = reader.getInt();
      this.duration = reader.getInt();
      this.priority = reader.getInt();
      // The five flags are independent booleans; nothing here stops harmful and friendly from both
      // being true.
      this.stackable = reader.readBoolean();
      this.blocking = reader.readBoolean();
      this.neutral = reader.readBoolean();
      this.harmful = reader.readBoolean();
      this.friendly = reader.readBoolean();
      // Every string in this record is interned, so repeated types, icons, models, animations and
      // particles share one String instance each.
      this.type = reader.readString().intern();
      this.effectIds = reader.readIntArray();
      this.params = reader.readIntArray();
      this.states = reader.readIntArray();
      this.targets = reader.readIntArray();
      // The float arrays come between targets and sizes in the stream, so moving either read
      // shifts sizes, linked ids, the four strings and the sort order.
      this.scales = reader.readFloatArray();
      this.offsets = reader.readFloatArray();
      this.sizes = reader.readIntArray();
      this.linkedIds = reader.readIntArray();
      this.icon = reader.readString().intern();
      this.model = reader.readString().intern();
      this.animation = reader.readString().intern();
      this.particle = reader.readString().intern();
      // sortOrder is the final read, so any miscounted field before it shows up here as a wrong
      // value.
      this.sortOrder = reader.getInt();
   }

   @Override
   public final int getValue() {
      return BinaryDataType.AREA_EFFECT.getId();
   }
}
