package unnamed;

/**
 * The world editor widget ("WorldEditor" in BubbleTypeRegistry): a panel the editor dialog fills
 * with the map view and whose mouse and key tasks run the worldEditor script commands.
 */
public class Renderer extends Panel2 {
}
