/*
 * Binary tree node that holds an ElementData payload along with references to its left and right
 * children.
 */
package unnamed;

public class LinkedNode implements BinaryNode
{
    private ElementData payload;
    /**
     * Despite its name, this field backs getRight and setRight, while first backs the left side.
     */
    private BinaryNode second;
    private BinaryNode first;

    public ElementData getPayload() {
        return payload;
    }

    public void setPayload(final ElementData payload) {
        this.payload = payload;
    }

    @Override
    public BinaryNode getLeft() {
        return this.first;
    }

    @Override
    public void setLeft(final BinaryNode first) {
        this.first = first;
    }

    @Override
    public BinaryNode getRight() {
        return this.second;
    }

    @Override
    public void setRight(final BinaryNode second) {
        this.second = second;
    }
}
