package unnamed;

public interface Activatable
{
    /**
     * Sets the active flag; each implementer decides what it means.
     */
    void setActive(boolean active);
}
