/*
 * Abstract record collection that either forwards to the collection it references or iterates its
 * own content, guarded by circular-reference checks. Subclasses supply createIterator and getSize,
 * and iterator wraps theirs in a FailFastIterator. It holds at most one nested iterable, set once,
 * on which isEmpty and getNested depend. Every public method is synchronized on the instance.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.Stack;

public abstract class ResourceCollection extends DataTypeBase implements ElementIterable,
        Cloneable {
    private ElementIterable nested;

    private boolean enabled = true;

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized boolean isEnabled() {
        return enabled;
    }

    public synchronized void setNested(ElementIterable nested) {
        // The order of checks matters: a reference rejects any child first, null is a no-op, and a
        // second non-null nested throws.
        if (isReference()) {
            throw noChildrenAllowed();
        }

        if (nested == null) {
            return;
        }

        if (this.nested != null) {
            throw nestedCountError();
        }
        this.nested = nested;

        // A nested element with no context of its own takes this collection's context, if there is
        // one; clearing the checked flag then makes the next circular-reference check include the
        // new child.
        if (CommandContext.getContextOf(this.nested) == null) {
            final CommandContext context = getContext();
            if (context != null) {
                context.attach(this.nested);
            }
        }
        setChecked(false);
    }

    @Override
    public final synchronized Iterator<Record> iterator() {
        if (isReference()) {
            return ((ResourceCollection) getCheckedRef()).iterator();
        }
        dieOnCircularReference();
        return new FailFastIterator(this, this.createIterator());
    }

    protected abstract Iterator<Record> createIterator();

    @Override
    public synchronized int size() {
        if (isReference()) {
            return ((ResourceCollection) getCheckedRef()).size();
        }
        dieOnCircularReference();
        return getSize();
    }

    protected abstract int getSize();

    @Override
    public synchronized boolean isEmpty() {
        if (isReference()) {
            return ((ObjectCollectionBase) getCheckedRef()).isEmpty();
        }
        dieOnCircularReference();
        // A missing or empty nested iterable means empty without iterating; otherwise the answer
        // comes from this collection's own iterator.
        if ((nested == null) || nested.isEmpty()) {
            return true;
        }
        // Empty when iteration yields no record, whatever kind of record it is.
        return !iterator().hasNext();
    }

    @Override
    protected synchronized void checkCircularReferences(Stack<Object> stack, CommandContext context) {
        // Once the collection is checked, later calls return at once until setNested clears the
        // flag.
        if (isChecked()) {
            return;
        }
        if (isReference()) {
            super.checkCircularReferences(stack, context);
        } else {
            if (nested instanceof DataTypeBase) {
                checkNestedCircularReferences((DataTypeBase) nested, stack, context);
            }
            setChecked(true);
        }
    }

    protected final synchronized ElementIterable getNested() {
        dieOnCircularReference();
        if (nested == null) {
            throw nestedCountError();
        }
        return nested;
    }

    @Override
    public synchronized String toString() {
        if (isReference()) {
            return getCheckedRef().toString();
        }
        // A zero size gives an empty string; otherwise records are joined with the platform path
        // separator, so three records a, b, c give "a:b:c" on Unix.
        if (getSize() == 0) {
            return "";
        }
        final StringBuilder buf = new StringBuilder();
        for (final Record r : this) {
            if (buf.length() > 0) {
                buf.append(File.pathSeparatorChar);
            }
            buf.append(r);
        }
        return buf.toString();
    }

    private CommandException nestedCountError() {
        return new CommandException(super.toString() + NESTED_ERROR_SUFFIX);
    }

    private static final String NESTED_ERROR_SUFFIX = " expects exactly one nested resource collection.";
}
