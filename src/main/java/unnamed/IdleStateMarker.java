package unnamed;

final class IdleStateMarker
implements ActionCallback {
    IdleStateMarker() {
    }

    /**
     * Marks idle only an inactive Item12 with zero count; never clears it.
     */
    @Override
    public void handle(ActionResult actionResult) {
        if (actionResult instanceof Item12 && ((Item12) actionResult).getCount() == 0 && !((Item12) actionResult).isActive())
            ((Item12)actionResult).idle = true;
    }
}
