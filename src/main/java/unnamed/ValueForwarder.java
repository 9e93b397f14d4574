/*
 * Passes each long key and short value on to the target map's handle method and always returns
 * true.
 */
package unnamed;

class ValueForwarder implements LongShortConsumer {

  final LongToShortMap target;

  ValueForwarder(LongToShortMap target) {
    this.target = target;
  }

  @Override
  public boolean accept(long key, short value) {
    target.handle(key, value);
    return true;
  }
}
