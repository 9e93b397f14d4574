/*
 * Calls cleanUp on each item it is asked to filter, then accepts every one.
 */
package unnamed;

class CleanupFilter implements Acceptor<Cleanable> {

  final ZoneManager manager;

  CleanupFilter(ZoneManager zoneManager) {
    manager = zoneManager;
  }

  @Override
  public boolean filter(Cleanable cleanable) {
    cleanable.cleanUp();
    return true;
  }
}
