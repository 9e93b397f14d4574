/*
 * Holds property entries in insertion order and keeps two side lists that split them by hasValue:
 * valued entries cast to ValueStat and plain entries cast to PlainEntry. add, remove and clear
 * update the main list and the matching side list together. Only valued entries are serialized,
 * either as one byte array by toBytes or as chunks bounded by a size limit by partition.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

public final class EntryCollection
{
  public static final EntryCollection INSTANCE = new EntryCollection();
  protected static final Logger LOGGER = Logger.getLogger(EntryCollection.class);
  
  private static final Comparator<PropertyNode> ENTRY_ORDER = new EntryComparator();
  
  static EntryCollection fromEntry(final PropertyNode entry2Param)
  {
    EntryCollection t = new EntryCollection();
    t.add(entry2Param);
    return t;
  }
  
  private final List<PropertyNode> entries = new ArrayList<PropertyNode>();
  private final List<ValueStat> valuedEntries = new ArrayList<ValueStat>();
  private final List<PlainEntry> plainEntries = new ArrayList<PlainEntry>();
  
  EntryCollection()
  {
  }
  
  /**
   * hasValue must be true only for ValueStat instances and false only for PlainEntry ones, or the
   * cast throws ClassCastException.
   */
  final void add(final PropertyNode entry2Param)
  {
    entries.add(entry2Param);
    if (entry2Param.hasValue())
    {
      valuedEntries.add((ValueStat)entry2Param);
    }
    else
    {
      plainEntries.add((PlainEntry)entry2Param);
    }
  }
  
  final void addAll(final Collection<PropertyNode> list)
  {
    for (final PropertyNode entry2 : list)
    {
      add(entry2);
    }
  }
  
  /**
   * Picks the side list by hasValue, so that value must not have changed since the entry was
   * added, or the entry stays in the side list.
   */
  final void remove(final PropertyNode entry2Param)
  {
    entries.remove(entry2Param);
    if (entry2Param.hasValue())
    {
      valuedEntries.remove(entry2Param);
    }
    else
    {
      plainEntries.remove(entry2Param);
    }
  }
  
  public final int size()
  {
    return entries.size();
  }
  
  /**
   * Sorting reorders the stored list itself, and the live field is returned, not a copy, so later
   * unsorted calls also see the sorted order.
   */
  public List<PropertyNode> getSortedEntries(final boolean sortParam)
  {
    if (sortParam)
    {
      Collections.sort(entries, ENTRY_ORDER);
    }
    return entries;
  }
  
  public List<PropertyNode> getEntries()
  {
    return getSortedEntries(false);
  }
  
  public List<ValueStat> getSortedValuedEntries(final boolean sortParam)
  {
    if (sortParam)
    {
      Collections.sort(valuedEntries, ENTRY_ORDER);
    }
    return valuedEntries;
  }
  
  public List<ValueStat> getValuedEntries()
  {
    return getSortedValuedEntries(false);
  }
  
  /**
   * Plain entries are never sorted and keep the order of the add calls.
   */
  public List<PlainEntry> getPlainEntries()
  {
    return plainEntries;
  }
  
  public boolean isEmpty()
  {
    return entries.isEmpty();
  }
  
  /**
   * Stops at the first dirty entry; an empty collection gives false.
   */
  public boolean hasDirty()
  {
    final int len = entries.size();
    for (int i = 0; i < len; i++)
    {
      final PropertyNode entity = entries.get(i);
      if (entity.isDirty())
      {
        return true;
      }
    }
    return false;
  }
  
  public void clear()
  {
    entries.clear();
    valuedEntries.clear();
    plainEntries.clear();
  }
  
  /**
   * Sérialise l'ensemble des entrées ayant une valeur présente concaténée en une séquence d'octets
   * @return Buffer des octets
   */
  public final byte[] toBytes()
  {
    // Starts at 2 for the short count header; each entry adds a 2-byte key length, its key bytes
    // and an 8-byte value. For keys of 3 and 5 bytes: 2 + (2+3+8) + (2+5+8) = 30 bytes.
    int f = 2;
    for (int i = 0, len = valuedEntries.size(); i < len; i++)
    {
      final ValueStat entry = valuedEntries.get(i);
      final byte[] k = entry.getKeyBytes();
      f += 2 + k.length;
      f += 8;
    }
    
    final ByteBuffer buffer = ByteBuffer.allocate(f);
    buffer.putShort((short)valuedEntries.size());
    
    for (int i = 0, len = valuedEntries.size(); i < len; i++)
    {
      final ValueStat entry = valuedEntries.get(i);
      final byte[] k = entry.getKeyBytes();
      buffer.putShort((short)k.length);
      buffer.put(k);
      buffer.putLong(entry.getValue());
    }
    
    // The computed size must match exactly what was written; this check runs only when assertions
    // are enabled.
    assert (buffer.remaining() == 0) : "Buffer non-rempli totalement";
    
    return buffer.array();
  }
  
  /**
   * Découpe l'ensemble des entrées ayant une valeur présente, si l'ensemble à envoyer dépasse la quantité max de ce message 
   * @param max Quantité maximale
   * @return Liste des messages correspondant chacun à un découpage
   */
  public final List<byte[]> partition(final int max)
  {
    // sub is the size of the chunk being built, starting with its 2-byte count header.
    int sub = 2;
    final List<ValueStat> sublist = new ArrayList<ValueStat>();
    final List<byte[]> list = new ArrayList<byte[]>();
    for (int i = 0, len = valuedEntries.size(); i < len; i++)
    {
      final ValueStat entry = valuedEntries.get(i);
      
      final int f = 2 + entry.getKeyBytes().length + 8;
      // Flushes before a chunk would reach max. With max 30 and entries of 13 and 15 bytes:
      // 2+13=15 fits; 15+15=30 is not below 30, so a 15-byte chunk is emitted and the second entry
      // starts a new chunk that ends at 17 bytes.
      if (sub + f >= max)
      {
        // On termine le buffer et on le soumet
        list.add(encodeChunk(sublist, sub));
        // On démarre une nouvelle collection fille
        sublist.clear();
        sub = 2;
      }
      sub += f;
      // L'entrée est ajoutée à la collection fille
      sublist.add(entry);
    }
    // Emits the last chunk; with no valued entries the result is an empty list.
    if (!sublist.isEmpty())
    {
      list.add(encodeChunk(sublist, sub));
    }
    return list;
  }
  
  /**
   * sub must equal 2 plus the sizes of the entries in sublist, as partition tracks them, because
   * the buffer is allocated to exactly that size.
   */
  private byte[] encodeChunk(final List<ValueStat> sublist, final int sub)
  {
    final ByteBuffer buffer = ByteBuffer.allocate(sub);
    buffer.putShort((short)sublist.size());
    for (int i = 0, len = sublist.size(); i < len; i++)
    {
      final ValueStat entry = sublist.get(i);
      final byte[] k = entry.getKeyBytes();
      buffer.putShort((short)k.length);
      buffer.put(k);
      buffer.putLong(entry.getValue());
    }
    assert (buffer.remaining() == 0) : "Buffer non-rempli totalement";
    
    return buffer.array();
  }
}
