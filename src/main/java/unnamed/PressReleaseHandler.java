package unnamed;

class PressReleaseHandler implements ElementFilterListener {
    final TextWidget owner;

    PressReleaseHandler(TextWidget owner) {
        this.owner = owner;
    }

    /**
     * The cast assumes only mouse-release events are routed here. Always returns false.
     */
    @Override
    public boolean accepts(ActionEvent ae) {
        owner.onMouseReleased((DragEvent) ae);
        return false;
    }
}
