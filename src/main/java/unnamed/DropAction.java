/*
 * Map task whose created node is always the DROP drag type.
 */
package unnamed;

public class DropAction extends AbstractMapTask {

    @Override
    public DragType createNode() {
        return DragType.DROP;
    }

}
