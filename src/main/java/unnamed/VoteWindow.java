/*
 * An element that holds a deadline, fixed in the constructor, and always reports its kind as VOTE.
 */
package unnamed;

public class VoteWindow extends BaseElement {

    private final long deadline;

    public VoteWindow(EntityDescriptor entityDescriptor, long deadline) {
        super(entityDescriptor);
        this.deadline = deadline;
    }

    public long getDeadline() {
        return deadline;
    }

    @Override
    public CitizenActionType getKind() {
        return CitizenActionType.VOTE;
    }
}
