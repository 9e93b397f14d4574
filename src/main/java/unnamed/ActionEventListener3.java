/*
 * Visits Mobile cells by resetting the held InputManager's state; the cell, its coordinates and
 * row id are ignored.
 */
package unnamed;

class ActionEventListener3 implements CellVisitor<Mobile> {
    final InputManager inputManager;

    ActionEventListener3(InputManager inputManager) {
        this.inputManager = inputManager;
    }

    @Override
    public void visit(Mobile action, int x, int y, short rowId) {
        inputManager.resetState();
    }
}
