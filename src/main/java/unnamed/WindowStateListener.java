package unnamed;

/**
 * Told of a controlled window's life: shown, hidden, closed, and released when its controller
 * lets it go (the four callbacks CloseListener answers; WindowListener is the toolkit window's
 * wider set).
 */
interface WindowStateListener {
    /**
     * Comes from the controller letting go, apart from the window closing.
     */
    void release();

    void onShow();

    void onHide();

    void onClose();
}
