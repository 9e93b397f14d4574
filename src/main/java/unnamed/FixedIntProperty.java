/*
 * A constraint whose value is fixed at construction; setValue ignores any new value.
 */
package unnamed;

public class FixedIntProperty extends SpringConstraint {
    private final int value;

    public FixedIntProperty(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
    }
}
