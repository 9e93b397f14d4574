package unnamed;

/**
 * The border layout (BorderLayoutElement) under another name: the builders put it in a panel
 * whose children name their region with a BorderPlacement.
 */
public class Filler extends BorderLayoutElement {
}
