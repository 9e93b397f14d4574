/*
 * Card inventory built on IndexedStore. Cards live in the inherited entries map, keyed by card id.
 * Two count tables keyed by card type sit beside that map. Iteration and type queries return
 * sorted copies rather than live views. saveTo and loadFrom move the cards and counts to and from
 * a CardStoreData packet. loadFrom and cleanup both reset the two count tables together with the
 * entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.apache.log4j.Logger;

public final class CardStore extends IndexedStore<Card, HeaderData> implements CardInventory {
    private static final Logger LOG = Logger.getLogger(CardStore.class);
    /**
     * Keyed by CardType id. saveTo walks only this table, so a type with a countsB value but no
     * countsA entry is not written.
     */
    private final IntIntMap countsA = new IntIntMap();
    private final IntIntMap countsB = new IntIntMap();

    public CardStore() {
        super((short)-1, DefaultProtocolRegistry.getInstance(), null, false, false, false);
    }

    @Override
    public int getCountA(CardType cardType) {
        return countsA.get(cardType.getId());
    }

    @Override
    public void setCountA(CardType cardType, int count) {
        countsA.put(cardType.getId(), count);
    }

    @Override
    public int getCountB(CardType cardType) {
        return countsB.get(cardType.getId());
    }

    @Override
    public void setCountB(CardType cardType, int count) {
        countsB.put(cardType.getId(), count);
    }

    @Override
    public Iterator<Card> iterator() {
        // Copies the entries into a presized list and sorts it in Card's natural order, so later
        // changes to the store do not affect the returned iterator.
        ArrayList<Card> list = new ArrayList<Card>(entries.size());
        list.addAll(entries.values());
        Collections.sort(list);
        return list.iterator();
    }

    @Override
    public ArrayList<Card> getCommonCards() {
        return getCardsByType(CardType.COMMON);
    }

    @Override
    public ArrayList<Card> getSpellCards() {
        return getCardsByType(CardType.SPELL);
    }

    @Override
    public ArrayList<Card> getCardsByType(CardType cardType) {
        final ArrayList<Card> result = new ArrayList<Card>();
        // Scans every entry and compares definition types by identity; the result is a new sorted
        // list, which is empty when nothing matches.
        for (Card card : entries.values()) {
            if (card.getDefinition().getCardType() == cardType) {
                result.add(card);
            }
        }
        Collections.sort(result);
        return result;
    }

    @Override
    public boolean removeCard(long cardId) {
        final Card card = entries.get(cardId);
        if (card == null) {
            return false;
        }
        if (removalValidator != null) {
            int result = removalValidator.validateRemoval(this, card);
            // A negative validator result keeps the card in the store; zero or a positive result
            // lets removal go ahead.
            if (result < 0) {
                return false;
            }
        }
        entries.remove(cardId);
        // Listeners get the removed event before card.release() is called.
        dispatchEvent(StoreEvent.createRemoved(this, card));
        card.release();
        return true;
    }

    @Override
    public boolean saveTo(CardStoreData packet) {

        // Cleared first, so a failed save returns false with the sections written before the
        // failing card still in the packet.
        packet.clear();

        boolean success = true;

        // 1. 记录卡牌信息
        for (Card card : this) {
            // Iterating this uses the sorted iterator, so sections come out in card order; cards
            // that are not persistent are skipped.
            if (!card.isPersistent()) {
                continue;
            }
            AptitudeSection section = new AptitudeSection();
            boolean ok = card.writeTo(section.aptitude);
            if (!ok) {
                success = false;
                // The first write failure stops the loop, and no counts are written.
                break;
            }

            packet.cards.add(section);
        }
        if (!success) {
            return false;
        }

        // 2. 记录卡牌数量信息
        IntIntIterator it = countsA.entryIterator();
        while (it.hasNext()) {
            it.advance();
            CardCount count = new CardCount();
            // The type id is narrowed to a byte, and countsB is read with that narrowed value; for
            // example, key 300 becomes 44.
            count.cardType = (byte)it.key();
            count.countA = it.value();
            count.countB = countsB.get(count.cardType);

            packet.counts.add(count);
        }

        return true;
    }

    @Override
    public boolean loadFrom(CardStoreData packet) {
        
        // All earlier state is dropped before reading, so a failed load leaves only what was read
        // before the failure.
        clearEntries();
        countsA.clear();
        countsB.clear();

        boolean success = true;

        // 1. 读取卡牌信息
        try {
            for (AptitudeSection a : packet.cards) {
                Card card = entryFactory.create(a.aptitude);
                if (card != null) {
                    // A null from the factory or a card that addEntry refuses marks the load as
                    // failed, but the loop goes on with the remaining cards.
                    boolean ok = addEntry(card);
                    if (!ok) {
                        success = false;
                    }
                    continue;
                }
                success = false;
            }
        } catch (DeserializationException e) {
            LOG.error(ExceptionFormatter.format(e));
            success = false;
        } catch (ItemCreationException e) {
            LOG.error(ExceptionFormatter.format(e));
            success = false;
        }

        // 2. 读取卡牌数量信息
        for (CardCount heroCount : packet.counts) {
            // A type that appears twice in the list keeps its last values.
            countsA.put(heroCount.cardType, heroCount.countA);
            countsB.put(heroCount.cardType, heroCount.countB);
        }

        return success;
    }

    @Override
    public void cleanup() {
        super.cleanup();

        countsA.clear();
        countsB.clear();
    }

    @Override
    public int unsupportedInt(int size) {
        throw new UnsupportedOperationException("");
    }

    @Override
    public int unsupportedIntPair(int bytes, int shorts) {
        throw new UnsupportedOperationException("");
    }

    @Override
    public Card getCardById(short cardTypeId) {
        return super.findByTypeId(cardTypeId);
    }
}
