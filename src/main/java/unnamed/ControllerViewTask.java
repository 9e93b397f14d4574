package unnamed;

/**
 * Gets the page of a controlled view ready (its controller's initialize), run once the view is
 * first in.
 */
class ControllerViewTask implements Runnable {
    final ControllerView owner;

    ControllerViewTask(final ControllerView owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The controller is looked up when the task runs, not when the task is made.
        this.owner.getController().initialize();
    }
}
