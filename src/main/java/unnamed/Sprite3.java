package unnamed;

/**
 * What the registry keeps by id; it only tells whether it is shown.
 */
public interface Sprite3
{
	boolean isDisplayed();
}
