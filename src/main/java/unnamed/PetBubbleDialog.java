package unnamed;

/**
 * The speech bubble of the player's pet: the interactive bubble (InteractiveBubbleAdviser) that
 * InteractiveBubbleBuilder builds for the "petBubbleDialog" definition (BubbleDialogs).
 */
public interface PetBubbleDialog
{
}
