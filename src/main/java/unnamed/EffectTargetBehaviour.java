package unnamed;

/**
 * The behaviour of an EffectTarget, told each frame (while the effect is visible) with the effect
 * and the time since the last frame. Implementations name it onValue or update; each name hands
 * on to the other, so an implementation overrides one.
 */
public interface EffectTargetBehaviour {
  default void onValue(EffectTarget render, int pass) {
    // With neither method overridden, the two defaults call each other until StackOverflowError.
    this.update(render, pass);
  }

  default void update(EffectTarget render, int pass) {
    this.onValue(render, pass);
  }
}
