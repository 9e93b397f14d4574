package unnamed;

/**
 * What a mouse tool (RightClickCloser) works for. The tool only keeps it; no file reads anything
 * of it, so it declares no member.
 */
public interface MouseToolOwner {
}
