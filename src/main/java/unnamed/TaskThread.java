/*
 * Runs the given stream pumper as its body and keeps it for subclasses.
 */
package unnamed;

public class TaskThread extends Thread {
    private final StreamPumper task;

    public TaskThread(StreamPumper task) {
        super(task);
        this.task = task;
    }

    protected StreamPumper getTask() {
        return this.task;
    }
}
