package unnamed;

/**
 * The text label (Label3) under another name.
 */
public class TitleElement extends Label3 {
}
