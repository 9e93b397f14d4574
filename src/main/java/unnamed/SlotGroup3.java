/*
 * A parameter descriptor whose count check defers entirely to the inherited supportsCount.
 */
package unnamed;

public class SlotGroup3 extends ParamsDescriptor {
  public SlotGroup3(final ParameterList... params) {
    super(params);
  }
  
  @Override
  public final boolean acceptsCount(int count) {
    return this.supportsCount(count);
  }
}
