package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a CardStore saves: its cards (as aptitude sections) and the two counts of each card type.
 */
public class CardStoreData {
    public final List<AptitudeSection> cards = new ArrayList<AptitudeSection>();
    public final List<CardCount> counts = new ArrayList<CardCount>();

    /**
     * Empties both lists in place; they are final, so the same lists are reused for the next save.
     */
    public void clear() {
        this.cards.clear();
        this.counts.clear();
    }
}
