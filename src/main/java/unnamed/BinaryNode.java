/*
 * Tree node with mutable left and right child links, serializable.
 */
package unnamed;

import java.io.Serializable;

public interface BinaryNode extends Serializable {
    BinaryNode getLeft();
    BinaryNode getRight();

    void setLeft(BinaryNode left);
    void setRight(BinaryNode right);
}
