package unnamed;

/**
 * An entity of the world the player can select (ClientEntity): its id, and the selection state
 * it is put in (deselected, e.g., when the player's own entity is the action's entity).
 */
public interface Selectable {
    long getId();

    /**
     * Callers decide the state; no getter here lets it be read back.
     */
    void setSelected(boolean selected);
}
