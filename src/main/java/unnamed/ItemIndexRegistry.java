/*
 * Singleton index of CalendarDate records built by register. Each record is kept by id and in a
 * per-type list in insertion order, and stores its position within that list.
 */
package unnamed;

import java.util.ArrayList;

public class ItemIndexRegistry
{
  public static final ItemIndexRegistry INSTANCE = new ItemIndexRegistry();

  private final IntMap<CalendarDate> itemsById = new IntMap<CalendarDate>();

  private final IntMap<ArrayList<CalendarDate>> itemsByType = new IntMap<ArrayList<CalendarDate>>();


  private ItemIndexRegistry()
  {
  }


  public void register(int id, int j, int itemgid, int type)
  {
    ArrayList<CalendarDate> itemsList = itemsByType.get(type);
    if (itemsList == null)
    {
      itemsList = new ArrayList<CalendarDate>();
      itemsByType.put(type, itemsList);
    }

    // k is the zero-based position taken before adding, so the third record of a type gets 2.
    int k = itemsList.size();
    CalendarDate item = new CalendarDate(id, j, itemgid, type, k);
    itemsById.put(id, item);
    itemsList.add(item);
  }


  public CalendarDate findById(int j)
  {
    return itemsById.get(j);
  }


  public ArrayList<CalendarDate> getItemsOfType(int i)
  {
    // Returns null for a type with no records, whereas countOfType reports 0.
    return itemsByType.get(i);
  }


  public int getTypeCount()
  {
    return itemsByType.size();
  }


  public int countOfType(int i)
  {
    ArrayList<CalendarDate> items = itemsByType.get(i);
    return (items != null) ? items.size() : 0;
  }
}
