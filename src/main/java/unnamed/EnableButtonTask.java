package unnamed;

/**
 * When run, this re-enables the given button and does nothing else.
 */
final class EnableButtonTask implements Runnable {
    final Button2 button;

    EnableButtonTask( Button2 button) {
        this.button = button;
    }

    public void run() {
        button.setEnabled( true);

    }
}
