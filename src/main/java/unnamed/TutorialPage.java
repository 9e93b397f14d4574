package unnamed;

import java.util.List;

/**
 * A page of the tutorial browser (TutorialBrowser keeps them by order; an OrderedEntry is one):
 * the tutorials it lists.
 */
public interface TutorialPage {
    /**
     * The tutorials this page lists, each holding only its id.
     */
    List<Tutorial> getTutorials();
}
