/*
 * Task whose outcome is a fixed behavior status given at construction. FAILURE reports failed,
 * SUCCESS reports completed, and any other status reports neither.
 */
package unnamed;

public class StatusTask extends AbstractTask {
    private BehaviorStatus status;
    private String name;

    public StatusTask(int no, BehaviorStatus status, String name) {
        super(no);
        this.status = status;
        this.name = name;
    }

    @Override
    protected boolean isFailed() {
        return this.status == BehaviorStatus.FAILURE;
    }

    @Override
    protected boolean isCompleted() {
        return this.status == BehaviorStatus.SUCCESS;
    }

    @Override
    public String getName() {
        return this.name;
    }
}
