/*
 * Accumulates short counts per int key for a given server id and label, using two parallel lists
 * in which index i of keys pairs with index i of counts, plus a separate long total. merge folds
 * another record with the same server id and label into this one, adding counts key by key.
 */
package unnamed;

import java.util.Iterator;

import org.apache.log4j.Logger;

public final class TimedCounterRecord {
  protected static final Logger logger = Logger.getLogger(TimedCounterRecord.class);
  private long date;
  private long serverId;
  private String label;
  /**
   * keys and counts grow together only in addCount, so the two lists always have the same length.
   */
  final IntArrayList keys = new IntArrayList(1);
  final ShortList counts = new ShortList(1);
  private long total;

  public TimedCounterRecord() {
  }

  public long getDate() {
    return date;
  }

  public void setDate(long date) {
    this.date = date;
  }

  public long getServerId() {
    return serverId;
  }

  public void setServerId(long serverId) {
    this.serverId = serverId;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public void addCount(int key, short value) {
    // Searches from the most recently added key backwards and adds value in place on a match. For
    // example, keys [5, 7] with counts [2, 3] and addCount(7, 4) give counts [2, 7]. The sum is
    // cast to short, so 32767 + 1 becomes -32768.
    for (int i = keys.size() - 1; i >= 0; i--) {
      int k = keys.getAt(i);
      if (k == key) {
        counts.set(i, (short)(counts.get(i) + value));
        return;
      }
    }
    // A key not yet present is appended with value as its count, which keeps each key in the list
    // once.
    keys.add(key);
    counts.add(value);
  }

  public Iterator<ObjectPair<Integer, Short>> entries() {
    return new PairIterator(this);
  }

  public int size() {
    return keys.size();
  }

  public long getTotal() {
    return total;
  }

  public void setTotal(long total) {
    this.total = total;
  }

  public boolean merge(TimedCounterRecord other) {
    // A record with a different server id or label leaves this one unchanged and returns false,
    // and date is never merged.
    if (other.getServerId() == serverId && other.getLabel().equals(label)) {
      Iterator iterator = other.entries();
      while (iterator.hasNext()) {
        ObjectPair p = (ObjectPair) iterator.next();
        addCount((Integer) p.getFirst(), (Short) p.getSecond());
      }
      // The totals are added separately, because addCount never touches total.
      total += other.getTotal();
      return true;
    }
    return false;
  }
}
