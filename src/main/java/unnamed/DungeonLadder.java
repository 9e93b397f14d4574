/*
 * Keeps the results for one slot in a list sorted by the slot item's comparator, and notifies
 * registered listeners on changes and resets. Serialization writes the slot id, a short count and
 * each result in list order. read consumes only the count and the results, so the caller must
 * already have read the slot id.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import org.apache.log4j.Logger;

public abstract class DungeonLadder
{
  protected static Logger log = Logger.getLogger(DungeonLadder.class);
  
  protected final ItemSlot instance;
  protected final SortedArrayList<LadderResult> results;
  private final ArrayList<LadderListener> listeners;
  
  public DungeonLadder(ItemSlot instance)
  {
    this.instance = instance;
    this.results = new SortedArrayList<LadderResult>(this.instance.getItem().getComparator());
    this.listeners = new ArrayList<LadderListener>();
  }
  
  public short getInstanceId()
  {
    return instance.getSlotId();
  }
  
  public ArrayList<LadderResult> getResults()
  {
    return results;
  }
  
  public ItemSlot getInstance()
  {
    return instance;
  }
  
  public int addResult(LadderResult result)
  {
    results.add(result);
    notifyAdded();
    // The index is looked up after the add, so it is where the sorted list placed the result.
    return results.indexOf(result);
  }
  
  protected void removeLast()
  {
    results.remove(results.getLast());
  }
  
  public void removeByUid(long uid)
  {
    LadderResult result = null;
    int size = results.size();
    
    for (int i = 0; i < size; i++)
    {
      LadderResult candidate = results.get(i);
      
      if (candidate.getUid() == uid)
      {
        result = candidate;
        break;
      }
    }
    
    // Listeners get onAdded here too, even though this is a removal.
    results.remove(result);
    notifyAdded();
  }
  
  /**
   * computes the position of a result
   */
  public int probeIndexOf(LadderResult result)
  {
    // Inserts the result only long enough for the list to place it, then takes it out again. The
    // ladder ends unchanged and no listener is notified.
    results.add(result);
    
    int indexOf = results.indexOf(result);
    
    results.remove(result);
    
    return indexOf;
  }
  
  public void reset()
  {
    results.clear();
    notifyReset();
  }
  
  protected void notifyAdded()
  {
    int size = listeners.size();
    
    for (int i = 0; i < size; i++)
    {
      listeners.get(i).onAdded(this);
    }
  }
  
  protected void notifyReset()
  {
    int size = listeners.size();
    
    for (int i = 0; i < size; i++)
    {
      listeners.get(i).onReset(this);
    }
  }
  
  public void addListener(LadderListener listener)
  {
    // A listener already present by equals is skipped, so it is notified once per event.
    if (!listeners.contains(listener))
    {
      listeners.add(listener);
    }
  }
  
  public LadderResult getFirstResult()
  {
    return results.get(0);
  }
  
  public void write(ByteBuffer buffer)
  {
    buffer.putShort(instance.getSlotId());
    buffer.putShort((short) results.size());
    
    for (int i = 0; i < results.size(); i++)
    {
      results.get(i).write(buffer);
    }
  }
  
  public void read(ByteBuffer buffer)
  {
    // Each result goes through addResult, so listeners are notified once per result read.
    short resultCount = buffer.getShort();
    
    for (int i = 0; i < resultCount; i++)
    {
      addResult(LadderResult.fromBuffer(buffer));
    }
  }
  
  public int getByteSize()
  {
    int size = 0;
    
    for (int i = 0; i < results.size(); i++)
    {
      size += results.get(i).getByteSize();
    }
    
    // The 4 covers the two shorts written first, the slot id and the count; e.g. two 20-byte
    // results give 44.
    return 4 + size;
  }
  
  @Override
  public String toString()
  {
    StringBuffer result = new StringBuffer();
    
    result.append("DungeonLadder(instanceId=").append(instance.getSlotId()).append(", ladderType=").append(instance.getItem().name()).append(", resultCount=").append(results.size()).append(")");
    
    return result.toString();
  }
}
