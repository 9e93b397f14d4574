package unnamed;

/**
 * A state of the game's interface, kept as a frame while it lasts.
 */
public abstract class AbstractState implements GameFrame {
    /**
     * 0 until setId; protected, so subclasses may also write it directly.
     */
    protected long id;

    @Override
    public long getId() {
        return this.id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
}
