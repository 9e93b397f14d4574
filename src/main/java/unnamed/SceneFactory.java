/*
 * Scene factory whose createNode returns a new DefaultNode on every call.
 */
package unnamed;

final class SceneFactory extends SceneFactoryBase {
  @Override
  public SceneNode createNode() {
    return new DefaultNode();
  }
}
