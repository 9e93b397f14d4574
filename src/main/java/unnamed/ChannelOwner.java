package unnamed;

/**
 * Getters and setters for one entry's state: name, slot, index, container, quantity, level, flags,
 * timestamps and visibility. accept takes a DialogListener.
 */
public interface ChannelOwner {
   boolean isSelected();

   long getTimestamp();

   void setTimestamp(long timestamp);

   String getName();

   Point3 getContainer();

   short getLevel();

   void setFlags(byte flags);

   long getDuration();

   long getLastUpdate();

   void setSelected(boolean selected);

   short getQuantity();

   boolean isEquipped();

   long getExperience();

   int getSlot();

   int getCapacity();

   void setSlot(int slot);

   void setCapacity(int capacity);

   boolean isDead();

   boolean isHidden();

   void setDuration(long duration);

   void setLastUpdate(long lastUpdate);

   void setName(String name);

   void setHidden(boolean hidden);

   void setEquipped(boolean equipped);

   void setQuantity(short quantity);

   void setLevel(short level);

   void setContainer(Point3 container);

   int getIndex();

   void setIndex(int index);

   void accept(DialogListener listener);

   String getDescription();

   boolean isStackable();

   int getType();

   boolean isTradable();
}
