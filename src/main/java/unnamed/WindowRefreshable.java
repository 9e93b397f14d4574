package unnamed;

/**
 * Window calls refresh after its layout, after updatables and before widget listeners.
 */
public interface WindowRefreshable
{
    /**
     * Single-method contract, so a lambda can implement it.
     */
    void refresh();
}
