/*
 * On execute, puts the stored content into the target element and returns false. getId is fixed at
 * 1, and onTick does nothing with the elapsed time.
 */
package unnamed;

class SetContentAltAction implements ClockListener {
    final UiElement target;
    final Object content;
    final GridList owner;

    SetContentAltAction(GridList owner, UiElement target, Object content) {
        this.owner = owner;
        this.target = target;
        this.content = content;
    }

    @Override
    public boolean execute(BaseMessage event) {
        this.target.setContent(this.content);
        return false;
    }

    @Override
    public long getId() {
        return 1L;
    }

    @Override
    public void onTick(long elapsed) {
    }
}
