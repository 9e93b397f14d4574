package unnamed;

/**
 * The nation of the player as the player sees it: its id and its diplomacy toward the other
 * nations. Id 0 (Nation.NULL_NATION) stands for having none.
 */
public class NationContext {
    private int id;
    /**
     * Final: the same Diplomacy stays with the context when setId moves the player to another
     * nation.
     */
    private final Diplomacy diplomacy = new Diplomacy();

    public NationContext(final int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public Diplomacy getDiplomacy() {
        return this.diplomacy;
    }

    @Override
    public String toString() {
        return "NationContext{id=" + this.id + '}';
    }
}
