package unnamed;

/**
 * The scroll area (ScrollArea) under another name.
 */
public class ScrollContainer extends ScrollArea {
}
