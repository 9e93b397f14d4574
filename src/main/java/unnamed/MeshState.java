/*
 * Event that carries a mesh, an optional weight array and a scale under the channel id passed to
 * TypedEvent.
 */
package unnamed;

public class MeshState extends TypedEvent<EventTarget> {

  private final MeshData mesh;
  private final float[] weights;
  private final float scale;

  public MeshState(byte channelId, MeshData mesh, float[] weights, float scale) {
    super(channelId);
    this.mesh = mesh;
    this.weights = weights;
    this.scale = scale;
  }

  public MeshData getMesh() {
    return mesh;
  }

  public float[] getWeights() {
    return weights;
  }

  public float getScale() {
    return scale;
  }

  /**
   * Weights may be null, so callers check here before reading getWeights.
   */
  public boolean hasWeights() {
    return weights != null;
  }
}
