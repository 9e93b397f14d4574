package unnamed;

/**
 * Single callback receiving a render target and a pass number.
 */
public interface Effect7 {
  void onValue(EffectTarget render, int pass);
}
