/*
 * Identifiable whose getId returns the constant 102 on every call; it holds no state.
 */
package unnamed;

public class FixedIdEntity implements Identifiable {

    @Override
    public int getId() { return 102; }

}
