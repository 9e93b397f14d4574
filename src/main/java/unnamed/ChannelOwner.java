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

   CellPosition getContainer();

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

   void setContainer(CellPosition container);

   int getIndex();

   void setIndex(int index);

   void accept(DialogListener listener);

   String getDescription();

   boolean isStackable();

   int getType();

   boolean isTradable();

   /** The id of the entity the entry stands for. */
   long getId();

   /** The cell the entity stands on. */
   CellPosition getPosition();

   /** The team of the entity. */
   byte getTeam();

   /** Whether the entity has been taken out of the world (the world updater skips it). */
   boolean isRemoved();

   /** The id of the character this entry's update is about. */
   long getTargetId();

   /** That character's life points after the update. */
   int getCurrentHp();

   /** That character's maximum life points after the update. */
   int getMaxHp();

   /** The change to its life points the update brings (negative for a loss). */
   int getHpChange();
}
