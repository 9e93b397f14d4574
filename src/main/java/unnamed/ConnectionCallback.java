package unnamed;

/**
 * The end of a return to the main menu (MenuCloseListener), run once the player is ready to
 * leave: the menu starts over.
 */
final class ConnectionCallback implements Runnable {
    final MenuCloseListener listener;

    ConnectionCallback(final MenuCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // Each run starts the main menu over from its start.
        MainMenu.start();
    }
}
