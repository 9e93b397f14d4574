/*
 * Timed effect that runs a shader pair while active and feeds its progress to the shader as the
 * float gStrength. Activating builds one ShaderEffect from the stored shader names and parameters,
 * copies the active2 flag into it and registers it with the shader manager. Deactivating
 * unregisters and drops it, so the next activation builds a fresh one. Each update writes
 * getProgress into gStrength after the base update.
 */
package unnamed;

public class Widget3 extends TimedEffectBase {
  private ShaderEffect shaderEffect;
  protected final MetricsSink strengthParams;
  private final String vertexShader;
  private final String fragmentShader;
  private boolean active2;

  /**
   * A pooled effect whose shaders are not named (see SimpleFactory).
   */
  public Widget3() {
    this(null, null);
  }

  public Widget3(String vertexShader, String fragmentShader) {
    this(vertexShader, fragmentShader, new MetricsSink(new NamedBlueprintRef("gStrength", ParameterType.Float)));
  }

  public Widget3(String vertexShader, String fragmentShader, MetricsSink params) {
    this.strengthParams = params;
    this.vertexShader = vertexShader;
    this.fragmentShader = fragmentShader;
  }

  /**
   * Read only when the shader effect is built, so a change made while active takes effect on the
   * next activation.
   */
  public void setActive2(boolean b) {
    this.active2 = b;
  }

  @Override
  public void setActive(boolean active) {
    super.setActive(active);
    if (active) {
      if (this.shaderEffect == null) {
        this.shaderEffect = new ShaderEffect(this.vertexShader, this.fragmentShader, this.strengthParams);
        this.shaderEffect.setActive2(this.active2);
        ServiceLocator.getShaderManager().addShader(this.shaderEffect);
      }
    } else if (this.shaderEffect != null) {
      ServiceLocator.getShaderManager().removeShader(this.shaderEffect);
      this.shaderEffect = null;
    }
  }

  @Override
  public void update(int elapsed) {
    super.update(elapsed);
    this.strengthParams.setFloat("gStrength", this.getProgress());
  }


  @Override
  public void apply(DeviceRenderer renderer) {
  }

  @Override
  public void clear() {
  }
}
