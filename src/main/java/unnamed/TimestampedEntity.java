/*
 * Layer that reads an integer state code from its data node and takes its layer id from the
 * current value of an attached time source.
 */
package unnamed;

public class TimestampedEntity extends BlasonLayer {
  private int stateCode;
  private TimeSource timeSource;

  public void setTimeSource(TimeSource timeSource) {
    this.timeSource = timeSource;
  }

  public int getStateCode() {
    return stateCode;
  }

  @Override
  public void readFrom(DataNode node) {
    // The state code is parsed before the superclass reads the same node.
    stateCode = NumberParser.parseInt(node.getValue());
    super.readFrom(node);
  }

  @Override
  protected long getLayerId() {
    // Without a time source, or without a current value, the layer id is 0.
    if(timeSource == null) return 0L;
    if(timeSource.getCurrent() == null) return 0L;
    return timeSource.getCurrent().getValue();
  }
}
