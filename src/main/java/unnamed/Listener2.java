/*
 * Base for schedulable actions identified by uid, type and id, with timing, priority, done flag
 * and script context. execute() runs the subclass's onExecute() and then notifies every registered
 * Callback6 with this action.
 */
package unnamed;

import java.util.ArrayList;

import lombok.Getter;
import lombok.Setter;

import org.apache.log4j.Logger;

public abstract class Listener2 {
    protected static Logger logger = Logger.getLogger(Listener2.class);

    /**
     * Sentinel for a start time or deadline that was never set; the constructor uses it for both.
     */
    public static final long UNSET_TIME = Long.MIN_VALUE;
    public static final int UNSET_INDEX = -1;

    protected ArrayList<Callback6> listeners = new ArrayList<Callback6>();
    @Getter
    @Setter
    private int uid;
    @Getter
    @Setter
    private int type;
    @Getter
    @Setter
    private int id;
    @Getter
    @Setter
    private long startTime;
    @Getter
    @Setter
    private long deadline;
    @Getter
    @Setter
    private boolean done;
    @Getter
    @Setter
    private int priority;
    @Setter
    @Getter
    private ScriptEnvironment context;


    public Listener2(int uid, int type, int id) {
        this.done = false;
        // Priority begins at -1, the same value getGroup() returns by default.
        this.priority = UNSET_INDEX;
        this.startTime = UNSET_TIME;
        this.deadline = UNSET_TIME;
        this.uid = uid;
        this.type = type;
        this.id = id;
    }


    public abstract void run();

    public void addListener(Callback6 listener) {
        this.listeners.add(listener);
    }

    public void removeListener(Callback6 listener) {
        this.listeners.remove(listener);
    }


    protected void execute() {

        try {
            // An exception here is only logged, so listeners are still notified after a failed
            // execution.
            onExecute();
        } catch (Exception e) {
            logger.error("Exception levee", e);
        }
        // Iterates over an array copy, so a listener may add or remove listeners during invoke
        // without a ConcurrentModificationException. One failing listener is logged and does not
        // stop the rest.
        for (Callback6 listener : this.listeners.toArray(new Callback6[this.listeners.size()])) {
            try {
                listener.invoke(this);
            } catch (Exception e) {
                logger.error("Exception levee", e);
            }
        }
    }


    protected abstract void onExecute();

    public String toString() {
        return "{Action UID=" + getUid() + " id=" + getId() + " type=" + getType() + "}";
    }


    public int getGroup() { return UNSET_INDEX; }
}
