package unnamed;

/**
 * What a window controller's window is attached to; detach takes the window off it.
 */
interface WindowHandle {
    /**
     * Takes the given window's root off; the controller then forgets the handle.
     */
    void detach(RootHandler window);
}
