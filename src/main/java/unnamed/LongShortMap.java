package unnamed;

import java.nio.ByteBuffer;

/**
 * Maps long keys to short values. Values can also be read or added through an ItemTime with get
 * and addTime.
 */
public interface LongShortMap {
   void remove(long key);

   boolean contains(long key);

   byte getDefault();

   long getMinKey();

   boolean isEmpty();

   void compact();

   long getMaxKey();

   void rehash();

   void trim();

   void reset();

   LongList getKeys();

   LongList getValues();

   void clear();

   boolean hasEntry(long key);

   boolean isValid(long key);

   void sort();

   short get(ItemTime time);

   short getShort(long key);

   int size();

   void read(ByteBuffer buffer);

   void load(AreaResolver resolver, ByteBuffer buffer);

   boolean addTime(ItemTime time, short value);

   boolean isFull();

   boolean containsKey(long key);

   @Deprecated
   void forEach(Callback callback);

   void set(long key, short value);

   void add(long key, short value);

   void update(long key, short value);
}
