package unnamed;

import java.util.ArrayList;

/**
 * A node of the ambiance tree that starts and stops with its source, and gives the sounds under
 * it that are stopped (ready to play), all or those matching a filter.
 */
public interface Child extends SoundChild {
    void start(long time);

    void stop(long time);

    /**
     * The first stopped sound under this node; null when none.
     */
    Stoppable firstStopped();

    /**
     * Adds the stopped sounds under this node to retval. The overloads below add only those
     * matching the filter.
     */
    void allStopped(ArrayList<Stoppable> retval);

    void allStopped(ArrayList<Stoppable> retval, SoundTarget filter);

    void allStopped(ArrayList<Stoppable> retval, ElementKind filter);

    void visitAll(Acceptor<Stoppable> visitor);
}
