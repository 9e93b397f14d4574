package unnamed;

import java.util.ArrayList;

/**
 * The cards a character holds, by id and by type, with two counts per card type; saved to and
 * loaded from a CardStoreData.
 */
public interface CardInventory extends Iterable<Card> {
    int getCountA(CardType cardType);

    void setCountA(CardType cardType, int count);

    int getCountB(CardType cardType);

    void setCountB(CardType cardType, int count);

    ArrayList<Card> getCommonCards();

    ArrayList<Card> getSpellCards();

    ArrayList<Card> getCardsByType(CardType cardType);

    boolean removeCard(long cardId);

    boolean saveTo(CardStoreData packet);

    boolean loadFrom(CardStoreData packet);

    void cleanup();

    int unsupportedInt(int size);

    int unsupportedIntPair(int bytes, int shorts);

    /**
     * Looked up by a short card type id, unlike removeCard, which takes the long card id.
     */
    Card getCardById(short cardTypeId);
}
