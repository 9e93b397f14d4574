package unnamed;

/**
 * The static layout data (Positioner) under another name.
 */
public class AlignLayoutElement extends Positioner {
}
