/*
 * Message with id 16152 that carries the Container given at construction and returns it unchanged.
 */
package unnamed;

public class ContainerPacket extends BaseSlot {
    private Container container;

    public ContainerPacket(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return this.container;
    }

    @Override
    public int getId() {
        return 16152;
    }
}
