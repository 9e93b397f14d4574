package unnamed;

class CleanupFilter implements Acceptor<Cleanable> {

  final ZoneManager session;

  CleanupFilter(ZoneManager session1) {
    session = session1;
  }

  @Override
  public boolean filter(Cleanable cleanable) {
    // Cleans up every element and always accepts it, so filtering never drops anything.
    cleanable.cleanUp();
    return true;
  }
}
