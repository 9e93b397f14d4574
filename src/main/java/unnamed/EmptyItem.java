package unnamed;

/**
 * Stands for an empty position of a chest in the lists that show each position.
 */
public class EmptyItem extends Item9 {

    public EmptyItem() {
        super();
        // A quantity of 0 marks the position as holding nothing.
        this.setQuantity((short) 0);
    }

    @Override
    public boolean isUsable() {
        // An empty position can never be used.
        return false;
    }
}
