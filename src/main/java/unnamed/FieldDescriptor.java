/*
 * Describes a record layout by an int id and two arrays of field types, one for reading and one
 * for writing. Subclasses supply the Kind through createFormat and the instance through one of six
 * chained factory methods. The read array drives the field count, name lookup and fresh read
 * entries. The write array drives both writers, which walk it in index order and write each value
 * into a ByteBuffer or through a DataWriter.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class FieldDescriptor<T extends Controller3>
{
  /**
   * Shared empty array. toFieldInfos tests for it by identity, so only this instance maps to
   * Entry.EMPTY; any other zero-length array yields a new empty Entry array.
   */
  protected static final FieldType[] EMPTY_FIELDS = new FieldType[0];
  
  private final int id;
  
  protected final FieldType[] readFields;
  protected final FieldType[] writeFields;
  
  public FieldDescriptor(int id, FieldType[] readFields, FieldType[] writeFields)
  {
    this.id = id;
    
    this.readFields = readFields;
    this.writeFields = writeFields;
  }
  
  public FieldDescriptor(int id)
  {
    this(id, EMPTY_FIELDS, EMPTY_FIELDS);
  }
  
  public final int getId()
  {
    return id;
  }
  
  public abstract Kind createFormat();

  /** The kind of the descriptor (createFormat). */
  public Kind getType() {
    return createFormat();
  }
  
  // Subclasses name the creation in several ways; each name hands on to the next, so the one a
  // subclass overrides answers for all.
  public T createInstance() {
    // At least one of the six factory methods must be overridden. Otherwise the calls loop back to
    // this method and recurse until a StackOverflowError.
    return createEntry();
  }

  public T createEntry() {
    return newValue();
  }

  public T newValue() {
    return createObject();
  }

  public T createObject() {
    return createItem();
  }

  public T createItem() {
    return newElement();
  }

  public T newElement() {
    return createInstance();
  }
  
  public final int getFieldCount()
  {
    // Counts read fields only; the write array may have a different length.
    return getReadFields().length;
  }
  
  public final Entry[] getWriteFieldInfos()
  {
    return toFieldInfos(writeFields);
  }
  
  public final Entry[] getReadFieldInfos()
  {
    return toFieldInfos(readFields);
  }
  
  private static Entry[] toFieldInfos(FieldType[] types)
  {
    if (types == FieldDescriptor.EMPTY_FIELDS) return Entry.EMPTY;
    Entry[] fields = new Entry[types.length];
    for (int i = 0, l = types.length; i < l; i++)
      fields[i] = types[i].createEntry();
    return fields;
  }
  
  public final void writeValues(Entry[] fieldValues, ByteBuffer buf)
  {
    // fieldValues is matched to writeFields by position and must be at least as long. Any extra
    // entries are ignored.
    for (int i = 0; i < writeFields.length; i++)
      writeFields[i].writeEntry(fieldValues[i], buf);
  }
  
  public final void writeFieldValues(DataWriter writer, LockedMap<String, String> properties)
    throws IOException
  {
    for (int i = 0; i < writeFields.length; i++)
      writeFields[i].writeString(writer, properties.get(writeFields[i].getName()));
  }
  
  public final FieldType[] getReadFields()
  {
    return readFields;
  }
  
  public final int indexOfField(String fieldName)
  {
    FieldType[] fields = getReadFields();
    for (int i = 0; i < fields.length; i++)
    {
      // Returns the first read field with a matching name, or -1 when none matches.
      if (fields[i].getName().equals(fieldName)) return i;
    }
    return -1;
  }
  
  public void resetValues(Entry[] outEntries)
  {
    for (int i = 0; i < outEntries.length; i++)
      outEntries[i].reset();
  }
}
