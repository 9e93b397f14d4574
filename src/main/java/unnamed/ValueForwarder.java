package unnamed;

/**
 * Forwards every pair to target and always reports success.
 */
class ValueForwarder implements LongShortConsumer {

  final EventSink2 target;

  ValueForwarder(EventSink2 paramEventSink) {
    target = paramEventSink;
  }

  @Override
  public boolean accept(long paramLong, short paramShort) {
    target.handle(paramLong, paramShort);
    return true;
  }
}
