/*
 * Reacts to the pointer entering or leaving a world entity: entering applies hover effects and may
 * dispatch a tooltip, leaving clears its hover state and effects.
 */
package unnamed;

final class MouseButtonHandler implements HoverListener {
    final EventResult ctx;
    final ActionService actionService;

    MouseButtonHandler(EventResult context, ActionService actionService) {
        this.ctx = context;
        this.actionService = actionService;
    }

    @Override
    public void onHoverChanged(WorldEntity entity, boolean mouseOver) {
        if (mouseOver) {
            PlacedWidget element = InterfaceRoot.getInstance().getMouseOver();
            // A widget other than the root under the pointer covers the entity, so nothing
            // happens.
            if (element != null && element != InterfaceRoot.getInstance()) {
                return;
            }

            HoverEffects.enter(entity);

            TooltipMessage toolTip = new TooltipMessage(entity, 0);
            // The tooltip is dispatched only when ActionBar accepts it for the current selection.
            if (ActionBar.enableToolTip(this.ctx, this.actionService.getSelection(), toolTip)) {
                Dispatcher.getInstance().dispatch(toolTip);
            }
        } else {
            HoverState.getInstance().clear(entity);

            HoverEffects.exit(entity);

        }
    }

}
