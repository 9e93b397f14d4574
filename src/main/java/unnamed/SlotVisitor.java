/*
 * Copies each visited key/value pair into the active manager's slots, calling write and then
 * update. It returns true for every pair.
 */
package unnamed;

class SlotVisitor implements ShortVisitor {
  final ActiveManager activeManager;
  final SyncContext syncContext;

  SlotVisitor(SyncContext syncContext, ActiveManager activeManager) {
    this.syncContext = syncContext;
    this.activeManager = activeManager;
  }

  @Override
  public boolean visit(int key, short value) {
    this.activeManager.getSlots().write(key, value);
    this.activeManager.getSlots().update(key, value);
    return true;
  }
}
