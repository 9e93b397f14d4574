/*
 * Holds a GlVersionError fixed at construction and prints as {SimpleClassName type : value}; a
 * null type makes toString throw NullPointerException.
 */
package unnamed;

public class TypedObject {
  protected final GlVersionError type;

  public TypedObject(GlVersionError type) {
    this.type = type;
  }

  public GlVersionError getType() {
    return type;
  }

  @Override
  public String toString() {
    return '{' + getClass().getSimpleName() + " type : " + type.toString() + '}';
  }
}
