/*
 * Lets an object receive the Tween involved when it is selected or deselected.
 */
package unnamed;

public interface Tweenable
{
	void onSelected(Tween animation);

	void onDeselected(Tween animation);
}
