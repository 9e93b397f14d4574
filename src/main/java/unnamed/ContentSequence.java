/*
 * Declares what a sequence of Node3 nodes offers: indexed and offset lookup, filtered search and
 * iteration, containment, size, its owning Document, and cloning or deep copying.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public interface ContentSequence extends Serializable, Cloneable {
    Object clone();

    List getNodes();

    List getContent();

    Node3 getNodeAt(int index);

    List findNodes(Filter filter);

    int getContentSize();

    Iterator nodeIterator();

    Iterator iterateNodes(Filter filter);

    Document getDocument();

    ContentSequence deepCopy();

    int indexOfNode(Node3 node);

    List getChildren();

    Node3 getNodeAtOffset(int index);

    boolean containsNode(Node3 node);

    List listNodes(Filter filter);
}
