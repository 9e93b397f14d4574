package unnamed;

/**
 * The drop-out task (DropOutTransition) under another name.
 */
public class PlaceholderDropOut extends DropOutTransition {
}
