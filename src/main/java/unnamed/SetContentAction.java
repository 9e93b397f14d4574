/*
 * A clock listener that, when executed, sets the stored content on its target element and returns
 * false. It reports id 1 and does nothing on ticks.
 */
package unnamed;

class SetContentAction implements ClockListener {
    final UiElement target;
    final Object content;
    final GridList owner;

    SetContentAction(GridList owner, UiElement target, Object content) {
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
