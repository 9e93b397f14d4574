package unnamed;

/**
 * What the world does with a character the player selected ({@link SelectionHandler2}): its
 * element on the world is shown selected.
 */
public final class Actions {

    private Actions() {
    }

    public static void onSelected(final long id) {
        final ActionResult element = WorldEntityManager.getInstance().get(id);
        // An id with no element in the world is ignored; nothing is ever deselected here.
        if (element != null) {
            element.setSelected(true);
        }
    }
}
