/*
 * Read-only holder for a list of names, an index and a long stamp; the list is stored and returned
 * as given, so callers share it.
 */
package unnamed;

import java.util.ArrayList;

public class StringListInfo
{
  private final ArrayList<String> names;

  private final int index;

  private final long stamp;

  public StringListInfo(final ArrayList<String> names, final int index, final long id)
  {
    super();

    this.names = names;
    this.index = index;
    this.stamp = id;
  }

  public ArrayList<String> getNames()
  {
    return this.names;
  }

  public int getIndex()
  {
    return this.index;
  }

  public long getStamp()
  {
    return this.stamp;
  }
}
