package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs a task on the executor's thread; an error it throws is logged there and ends only this
 * task, and the task is the future's result.
 */
final class TaskWrapper implements Callable<Task2> {
    private final Task2 task;

    TaskWrapper(final Task2 task) {
        this.task = task;
    }

    @Override
    public Task2 call() {
        try {
            this.task.execute();
        } catch (RuntimeException e) {
            TaskExecutor.logger.error("Erreur dans la tâche " + this.task, e);
        }
        return this.task;
    }
}
