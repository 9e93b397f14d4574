package unnamed;

/**
 * An object of the game that a TargetEvent (message 16845) names as its target. The event only
 * stores and returns it; no file reads anything of it, so it declares no member.
 */
public interface GameObject {
}
