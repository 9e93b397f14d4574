package unnamed;

public interface Refreshable5
{
    /**
     * Single-method contract, so a lambda can implement it.
     */
    void refresh();
}
