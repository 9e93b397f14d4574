package unnamed;

class CleanupFilter implements Acceptor<Disposable> {

  final Session session;

  CleanupFilter(Session session1) {
    session = session1;
  }

  @Override
  public boolean filter(Disposable cleanable) {
    // Cleans up every element and always accepts it, so filtering never drops anything.
    cleanable.cleanUp();
    return true;
  }
}
