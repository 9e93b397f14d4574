/*
 * Maps short keys to int values in an open-addressed table whose keys and slot states come from
 * AbstractShortHashSet, with values in a parallel array indexed by the same slot. A state of 1
 * marks an occupied slot. findSlot gives a negative index for a missing key, and findInsertSlot
 * encodes an existing key's slot as -slot-1. Bulk visits walk slots from the highest index down,
 * skipping unoccupied ones.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Array;
import java.util.Arrays;

public class ShortIntMap
    extends AbstractShortHashSet
    implements Externalizable, ShortIntTarget
{

  @SuppressWarnings({"UnusedDeclaration"})
  static final long serialVersionUID = 1L;
  private final ShortIntCallback adapter = new ForwardingCallback(this);

  /**
   * Not written by default serialization; readExternal refills it entry by entry.
   */
  protected transient int[] values;

  public ShortIntMap() 
  {
    super();
  }


  public ShortIntMap(int initialCapacity) 
  {
    super(initialCapacity);
  }


  public ShortIntMap(int initialCapacity, float loadFactor) 
  {
    super(initialCapacity, loadFactor);
  }

  public ShortIntMap(HashingStrategy strategy) 
  {
    super(strategy);
  }

  public ShortIntMap(int initialCapacity, HashingStrategy hashingStrategy)
  {
    super(initialCapacity, hashingStrategy);
  }

  public ShortIntMap(int initialCapacity, float loadFactor, HashingStrategy hashingStrategy)
  {
    super(initialCapacity, loadFactor, hashingStrategy);
  }



  @Override
  public Object clone()
  {
    ShortIntMap copy = (ShortIntMap) super.clone();
    // Gives the copy its own value array so later writes to either map do not show in the other.
    copy.values=values.clone();
    return copy;
  }

  public ValueCursor iterator()
  {
    return new ValueCursor(this);
  }

  @Override
  protected int allocateTable(int newSize)
  {
    int cap = super.allocateTable(newSize);
    // Sized to the capacity the superclass returns so each key slot has a matching value slot.
    values=new int[cap];
    return cap;
  }




  public int put(short key, int val)
  {
    // Returns the replaced value, or 0 when the key was new.
    return insertAt(key, val, findInsertSlot(key));
  }


  public int get(short key)
  {
    final int index = findSlot(key);
    // A missing key reads as 0, so get cannot tell absence from a stored 0; containsKey does that.
    return index < 0 ? 0 : values[index];
  }

  public int putIfAbsent(short key, int val)
  {
    int index = findInsertSlot(key);
    // Key already present: its value is returned and left unchanged.
    if (index < 0) return values[-index-1];
    return insertAt(key, val, index);
  }

  private int insertAt(short key, int val, int index)
  {
    int result = 0;
    boolean wasAbsent = true;
    // A negative index means the key already sits at slot -index-1, e.g. -4 is slot 3; the old
    // value is returned and afterInsert is not called.
    if (index < 0)
    {
      index = -index -1;
      result = values[index];
      wasAbsent = false;
    }
    final byte previousState = states[index];
    keys[index] = key;
    states[index] = 1;
    values[index] = val;
    if (wasAbsent)
    {
      // Only new keys reach afterInsert, which is told whether the slot's previous state was 0.
      afterInsert(previousState == 0);
    }
    return result;
  }

  public void copyTo(ShortIntMap dest)
  {
    dest.allEntriesMatch(new ForwardingCallback(this));
  }


  @Override
  protected void rehash(int size)
  {
    int oldCapacity = keys.length;
    short oldKeys[] = keys;
    int oldVals[] = values;
    byte oldStates[] = states;

    keys = new short[size];
    values =new int[size];
    states = new byte[size];

    // Only occupied slots are carried over, so other slot states are dropped; each key is placed
    // by probing the new arrays.
    for (int i = oldCapacity; i-->0; )
    {
      if (oldStates[i] == 1)
      {
        short o = oldKeys[i];
        int index = findInsertSlot(o);
        keys[index] = o;
        values[index] = oldVals[i];
        states[index] = 1;
      }
    }
  }

  @Override
  public void clear()
  {
    super.clear();
    short[] keys2 =this.keys;
    int[] values2=this.values;
    byte[] states2=this.states;
    // Zeroing states marks every slot unoccupied; keys and values are zeroed too so no stale data
    // stays behind.
    Arrays.fill(keys, 0, keys.length,(short) 0);
    Arrays.fill(values, 0, values.length,0);

    Arrays.fill(states, 0, states.length, (byte) 0);


  }

  public int remove(short key)
  {
    int prev = 0;
    final int index = findSlot(key);
    if (index >= 0)
    {
      prev = values[index];
      clearAt(index);
    }
    return prev;
  }

  @Override
  public boolean equals(Object other)
  {
    if (!(other instanceof ShortIntMap))
    {
      return false;
    }
    ShortIntMap that = (ShortIntMap) other;
    // Sizes are compared first, so checking each entry of this map against the other is enough to
    // prove equality.
    if (that.size() != this.size())
    {
      return false;
    }

    return allEntriesMatch(new EqualityProcedure(that));
  }

  @Override
  public int hashCode()
  {
    ChecksumVisitor cs = new ChecksumVisitor(this);
    allEntriesMatch(cs);
    return cs.getChecksum();
  }

  @Override
  protected void clearAt(int index)
  {
    // The value is zeroed before the superclass frees the slot, so a cleared slot keeps no old
    // value.
    values[index]=0;
    super.clearAt(index);
  }

  public int[] getValues()
  {
    int[] vals = new int[size()];
    int[] v = values;
    byte[] states = this.states;

    // Values and keys are collected in the same high-to-low slot order, so getKeys()[j] pairs with
    // getValues()[j] while the map is unchanged.
    for (int i = v.length, j = 0; i-- > 0;)
    {
      if (states[i] == 1)
      {
        vals[j++] = v[i];
      }
    }
    return vals;
  }


  public short[] getKeys()
  {
    short[] keys = new short[size()];
    short[] k = this.keys;
    byte[] states = this.states;

    for (int i = k.length, j = 0; i-- > 0;)
    {
      if (states[i] == 1)
      {
        keys[j++] = k[i];
      }
    }
    return keys;
  }


  public short[] fillKeys(short[] dest)
  {
    int sz = size();
    // A too-small array is replaced by a new one of the same component type and exact size; a
    // larger one is filled from index 0 and its tail left as is.
    if (dest.length < sz)
    {
      dest= (short[])Array.newInstance(dest.getClass().getComponentType(), sz);
    }

    short[] k =keys;
    byte[] states = this.states;

    for (int i = k.length, j = 0; i-- > 0;)
    {
      if (states[i] == 1)
      {
        dest[j++] = k[i];
      }
    }
    return dest;
  }


  public boolean containsValue(int val)
  {
    byte[] states = this.states;
    int[] vals =this.values;

    for (int i = vals.length; i-- > 0;)
    {
      if (states[i] == 1
              && val == vals[i])
      {
        return true;
      }
    }
    return false;
  }


  public boolean containsKey(short key)
  {
    return contains(key);
  }



  public boolean iterate(ShortFilter procedure)
  {
    return allKeysAccepted(procedure);
  }



  public boolean allValuesMatch(IntFilter procedure)
  {
    byte[] states = this.states;
    int[] values =this.values;
    for (int i = values.length; i-- > 0;)
    {
      if (states[i] == 1
              && !procedure.accepts(values[i]))
      {
        return false;
      }
    }
    return true;
  }

  public boolean allEntriesMatch(ShortIntCallback procedure)
  {
    byte[] states = this.states;
    short[] keys =this.keys;
    int[] values = this.values;
    for (int i = keys.length; i-- > 0;)
    {
      if (states[i] == 1
              && !procedure.visit(keys[i], values[i]))
      {
        return false;
      }
    }
    return true;
  }


  public boolean removeIf(ShortIntCallback procedure)
  {
    boolean modified = false;
    byte[] states = this.states;
    short[] keys =this.keys;
    int[] values = this.values;
    // Entries for which the callback returns false are removed; those returning true stay.
    // endBatch runs in finally so batch mode ends even if the callback throws.
    beginBatch();
    try
    {
      for (int i = keys.length; i-- > 0;)
      {
        if (states[i] == 1
                && !procedure.visit(keys[i], values[i]))
        {
          clearAt(i);
          modified = true;
        }
      }
    }
    finally
    {
      endBatch(true);
    }
    return modified;
  }


  public void transformValues(IndexMapper function)
  {
    byte[] states = this.states;
    int[] values = this.values;
    for (int i = values.length; i-- > 0;)
    {
      if (states[i] == 1)
      {
        // Keys and slots stay put; only occupied values are rewritten.
        values[i] = function.mapIndex(values[i]);
      }
    }
  }

  public boolean increment(short key)
  {
    return adjustValue(key, 1);
  }

  public boolean adjustValue(short key, int amount)
  {
    final int index = findSlot(key);
    if (index < 0) return false;
    values[index] += amount;
    return true;
  }

  public int adjustOrPut(short key, int adjust, int put)
  {
    int index = findInsertSlot(key);
    final boolean insert;
    final int result;
    // Example: a key holding 5 with adjust 2 becomes 7 and 7 is returned; a missing key gets the
    // put value, and adjust is not applied.
    if (index < 0)
    {
      index = -index - 1;
      insert = false;
      result = (values[index] += adjust);
    }
    else
    {
      insert = true;
      result = (values[index] = put);
    }

    final byte previousState = states[index];
    keys[index] = key;
    states[index] = 1;
    if (insert)
    {
      afterInsert(previousState == 0);
    }
    return result;
  }


  @Override
  public void writeExternal(ObjectOutput out) throws IOException
  {

    out.writeByte(0);

    out.writeInt(_size);
    SerializingProcedure serializer = new SerializingProcedure(out);
    if (!allEntriesMatch(serializer))
    {
      // The serializer stops the walk on a write error and keeps it in failure, which is rethrown
      // here.
      throw serializer.failure;
    }
  }


  @Override
  public void readExternal(ObjectInput in)
          throws IOException 
  {
    in.readByte();

    int size = in.readInt();
    // The table is sized for the stored count before the entries are put back.
    allocateTable(size);
    while (size-- > 0)
    {
      put(in.readShort(), in.readInt());
    }
  }


  @Override
  public String toString()
  {
    final StringBuilder buf = new StringBuilder("{");
    allEntriesMatch(new PairListBuilder(this, buf));
    buf.append("}");
    return buf.toString();
  }
}
