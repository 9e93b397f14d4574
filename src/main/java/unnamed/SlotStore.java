/*
 * Keeps a slot array per zone number; setSlots stores the array and getSlots reads it back.
 */
package unnamed;

class SlotStore
{
  final SparseObjectArray<Slot[]> slots = new SparseObjectArray<Slot[]>(4);
  
  void setSlots(final int zone, final Slot... slots)
  {
    this.slots.put(zone, slots);
  }
  
  Slot[] getSlots(final int zone)
  {
    return slots.get(zone);
  }
}
