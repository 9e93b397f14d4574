/*
 * Runnable that re-enables its button each time it runs.
 */
package unnamed;

final class EnableButtonTask implements Runnable {
    final ButtonWidget button;

    EnableButtonTask( ButtonWidget button) {
        this.button = button;
    }

    public void run() {
        button.setEnabled( true);

    }
}
