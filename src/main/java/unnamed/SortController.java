/*
 * Holds one ColumnSorter per column id, plus the current sort column and direction, and turns a
 * data list into an index ordering through the current column's sorter. The first column added
 * becomes the default. sortBy switches the column or flips the direction and notifies the listener
 * before sorting, while getIndices re-sorts with the current state unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public class SortController
{
  private final HashMap<String, ColumnSorter> columnSorters = new HashMap<String, ColumnSorter>();
  private String columnId = null;
  private boolean direct = true;
  public ValueListener4 listener = null;

  public void setListener( ValueListener4 listener )
  {
    this.listener = listener;
  }

  public void addColumn( String columnId,ColumnSorter sorter )
  {
    // Adding an existing id replaces its sorter but leaves the current column as it is.
    columnSorters.put( columnId,sorter );
    if( this.columnId == null )
      this.columnId = columnId;
  }
  public void clear()
  {
    columnSorters.clear();
    columnId = null;
    direct = true;
  }

  public int[] getIndices( ArrayList dta )
  {
    if( columnId == null )
      return null;
    ColumnSorter sorter = columnSorters.get( columnId );
    // Returns null when no column is selected or no sorter is registered for it.
    return sorter != null ? sorter.sort( dta,direct ) : null;
  }
  public int[] sortBy( ArrayList dta,String columnId )
  {
    assert columnId != null : "columnId == null !";
    // sorting by the same column again reverses the direction
    if( columnId.equals( this.columnId ) )
      direct = !direct;
    else
      direct = true;
    this.columnId = columnId;
    // The listener is told about the new column and direction even when no sorter exists for it
    // and the method returns null.
    if( listener != null )
      listener.onChange( this.columnId,direct );
    ColumnSorter sorter = columnSorters.get( this.columnId );
    if( sorter == null )
      return null;
    return sorter.sort( dta,direct );
  }

  public boolean isDirect()
  {
    return direct;
  }

  /**
   * Example: a length of 3 gives {0, 1, 2}, the ordering that leaves rows in their original
   * positions.
   */
  public static int[] identityIndices( int length )
  {
    int dta[] = new int[ length ];
    for( int j = 0; j < length; ++j )
      dta[ j ] = j;
    return dta;
  }
}
