package unnamed;

/**
 * Forwards every pair to target and always reports success.
 */
class ValueForwarder implements LongShortConsumer {

  final EventSink2 target;

  ValueForwarder(EventSink2 target) {
    this.target = target;
  }

  @Override
  public boolean accept(long key, short value) {
    target.handle(key, value);
    return true;
  }
}
