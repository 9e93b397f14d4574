package unnamed;

/**
 * The part of the map a map view shows ({@link MapView#viewport}): whether it is set up yet, and
 * the map point under the mouse in a panel of the view ({@link ItemsLayoutPanel}), looked up anew
 * when the view is refreshed.
 */
interface MapViewport {
    /**
     * False until the view has set the viewport up.
     */
    boolean isInitialized();

    Hit hitTest(RenderContext panel, boolean refresh);
}
