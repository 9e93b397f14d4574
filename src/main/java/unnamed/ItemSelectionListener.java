package unnamed;

/**
 * Picks the item an item action (ItemUseAction3) works on: the player releases the mouse on an
 * item of the bags (the list cell under the pointer shows it), which becomes the action's item,
 * and the action is sent for the item used. A right button release gives up. Either way the
 * listener leaves the registry and the game's releases, the cursor is freed and the world takes
 * the player's clicks again.
 */
class ItemSelectionListener extends InputEventListener {
    final ItemUseAction3 action;
    final Item9 usedItem;

    ItemSelectionListener(ItemUseAction3 action, Item9 usedItem) {
        this.action = action;
        this.usedItem = usedItem;
    }

    /**
     * @return false: the release still reaches the other listeners
     */
    @Override
    public boolean accepts(ActionEvent event) {
        // A null event also ends the selection, with no item chosen.
        if (event == null || event instanceof DragEvent && ((DragEvent) event).getButton() == 3) {
            this.end();
            return false;
        }
        final Item9 target = this.itemUnder(event);
        // A release on anything other than a bag item neither picks nor ends; the listener waits
        // for the next release.
        if (target != null) {
            // The target is set before the action is sent, so the sent action names it.
            this.action.itemId = target.getUniqueId();
            this.action.scheduleRemoval(this.usedItem.getUniqueId());
            this.end();
        }
        return false;
    }

    /** The item of the bags the cell of the event's widget shows, null when there is none. */
    private Item9 itemUnder(ActionEvent event) {
        final Widget widget = event.getTarget();
        if (widget == null) {
            return null;
        }
        // The cell may be the widget itself or one of its parents.
        final HandSlotElement cell = widget instanceof HandSlotElement ? (HandSlotElement) widget : widget.getParentOfType(HandSlotElement.class);
        if (cell == null || !(cell.getItemValue() instanceof Item9)) {
            return null;
        }
        // Looked up again in the bags by unique id, so an item no longer there gives null.
        return GameContext.getInstance().getLocalPlayer().getBags().getFromUid(((Item9) cell.getItemValue()).getUniqueId());
    }

    private void end() {
        // Each step undoes one part of the selection mode, and all four run whichever way the
        // selection ends.
        ListenerRegistry.getInstance().removeListener(this);
        InterfaceRoot.getInstance().removeEventListener(DragType.MOUSE_RELEASED, this, true);
        CursorManager.getInstance().unlock();
        InteractionController.getInstance().setActive(true);
    }
}
