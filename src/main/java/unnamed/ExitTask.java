package unnamed;

/**
 * The end of an exit the player confirmed (ConfirmExitListener), run once the player is ready to
 * leave: the game context finishes the exit.
 */
final class ExitTask implements Runnable {
    final ConfirmExitListener listener;

    ExitTask(final ConfirmExitListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        // The game context is read from the listener when the task runs, not when the task is
        // made.
        this.listener.gameContext.finishExit();
    }
}
