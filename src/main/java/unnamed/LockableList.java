/*
 * Record list that can stand as a reference to another LockableList. When it is a reference,
 * iterator, size, isEmpty and toString forward to the resolved target. Otherwise they first run a
 * cycle check and then answer from the inner SyncRecordList. Every method is synchronized on this
 * instance. A checked flag records that visit has walked the nested collections, and addItem
 * clears it.
 */
package unnamed;

import java.util.Iterator;
import java.util.Stack;

public class LockableList extends CompositeNode implements RecordCollection {

    public synchronized void addItem(RecordCollection seq) {
        if (this.isReference()) {
            // Reference lists reject direct additions; a null collection is ignored only after
            // this check.
            throw createReferenceException();
        }

        if (seq == null)
            return;

        inner.add(seq);
        // Clearing the checked flag makes the next visit walk the newly added collection.
        setChecked(false);
    }

    public synchronized void setInnerFlag(boolean flag) {
        inner.setFlag(flag);
    }

    public synchronized boolean getInnerFlag() {
        return inner.getFlag();
    }

    @Override
    public synchronized void addChild(ObjectValidator field) {
        if (field == null)
            return;
        super.addChild(field);
        // Runs only for non-null children, after the parent class has added the child.
        FailFastIterator.invalidate(this);
    }

    @Override
    public final synchronized Iterator<Record> iterator() {
        if (isReference()) {
            return ((LockableList)resolveReference()).iterator();
        } else {
            verifyNoCycles();
            return inner.iterator();
        }
    }

    @Override
    public synchronized int size() {
        if (isReference()) {
            return ((LockableList)resolveReference()).size();
        } else {
            verifyNoCycles();
            return inner.size();
        }
    }

    @Override
    public synchronized boolean isEmpty() {
        if (isReference()) {
            return ((LockableList)resolveReference()).isEmpty();
        } else {
            verifyNoCycles();
            return inner.isEmpty();
        }
    }

    @Override
    public synchronized String toString() {
        if (isReference()) {
            return resolveReference().toString();
        } else {
            verifyNoCycles();
            return inner.toString();
        }
    }

    @Override
    protected synchronized void visit(Stack<Object> path, CommandContext context) {
        // Skips when already checked; only a list that is not a reference marks itself checked,
        // and only after visiting its nested collections.
        if (isChecked()) return; 
        super.visit(path, context);
        if (!isReference()) {
            visitNested(inner, path, context);
            setChecked(true);
        }
    }

    /**
     * Inner storage, built with this list as its owner.
     */
    private SyncRecordList inner = new SyncRecordList(this);

}
