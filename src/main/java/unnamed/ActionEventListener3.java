package unnamed;

class ActionEventListener3 implements CellVisitor<Event5> {
    final InputManager inputManager;

    ActionEventListener3(InputManager inputManager) {
        this.inputManager = inputManager;
    }

    @Override
    public void visit(Event5 action, int x, int y, short rowId) {
        inputManager.resetState();
    }
}
