/*
 * A window message whose id is always the fixed value 3167.
 */
package unnamed;

public class ConstantIdEntity extends WindowMessage {
    @Override
    public int getId() {
        return 3167;
    }
}
