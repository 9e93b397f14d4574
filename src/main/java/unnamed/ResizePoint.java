package unnamed;

/**
 * Handle drawn at a side or corner of its window (PointerArrow's placement), from which the window is resized.
 */
public class ResizePoint extends PointerArrow {
}
