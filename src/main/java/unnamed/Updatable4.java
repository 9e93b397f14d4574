/*
 * Contract with one update method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Updatable4
{

	void update();
}
