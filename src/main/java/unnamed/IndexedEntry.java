/*
 * Adds an immutable int index on top of the record index and short unique index passed to
 * BaseRecord.
 */
package unnamed;

public class IndexedEntry extends BaseRecord
{
  private final int index;

  public IndexedEntry(int recordIndex, short uniqueIndex, int index)
  {
    super(recordIndex, uniqueIndex);
    this.index = index;
  }

  public int getIndex() {
    return this.index;
  }
}
