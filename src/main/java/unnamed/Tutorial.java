package unnamed;

/**
 * A tutorial a tutorial page lists (TutorialPage), by its id; its name is the text of that id in
 * the table the pages' names come from (139, OrderedIdSet).
 */
public class Tutorial {
    private final long id;

    public Tutorial(final long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

    public String getName() {
        // Looked up on every call, not cached, so the name follows the current text table.
        return LocalizationManager.getInstance().getText(139, this.id);
    }
}
