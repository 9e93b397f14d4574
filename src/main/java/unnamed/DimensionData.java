/*
 * Holds a grid size read as two ints from a BinaryReader, columns first and then rows.
 */
package unnamed;

public class DimensionData
{
  protected int columns;
  protected int rows;
  
  public int getColumns()
  {
    return this.columns;
  }
  
  public int getRows()
  {
    return this.rows;
  }
  
  public void read(BinaryReader paramBinaryReader)
  {
    this.columns = paramBinaryReader.getInt();
    this.rows = paramBinaryReader.getInt();
  }
}
