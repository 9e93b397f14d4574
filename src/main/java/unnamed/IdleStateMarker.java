package unnamed;

final class IdleStateMarker
implements ActionCallback {
    IdleStateMarker() {
    }

    /**
     * Marks idle only an inactive MapItem with zero count; never clears it.
     */
    @Override
    public void handle(ActionResult actionResult) {
        if (actionResult instanceof MapItem && ((MapItem) actionResult).getCount() == 0 && !((MapItem) actionResult).isActive())
            ((MapItem)actionResult).idle = true;
    }
}
