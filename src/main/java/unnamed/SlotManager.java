package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SlotManager extends BaseDataProvider {

    public static final String SLOTS_FIELD = "slots";
    public static final String[] FIELDS = { SLOTS_FIELD };
    public static final SlotManager INSTANCE = new SlotManager();
    private final Collection<TypedEntry> fixedSlots = new ArrayList<TypedEntry>();
    final List<ArticleEntry> pendingSlots = new ArrayList<ArticleEntry>();
    private final Collection<TypedEntry> visibleSlots = new ArrayList<TypedEntry>();
    private byte extraSlotCount = (byte) 0;

    private SlotManager() {
        FieldAccessor2.EVENTS.register(new SlotListener(this));
    }

    public void init() {
        synchronized (pendingSlots) {
            pendingSlots.clear();
        }

        // Without the full subscription level the method returns early and the slot listeners are
        // never registered.
        boolean needsData = !InjectorHolder.getShared().getInstance(Subscription.class).has(SubscriptionLevel.FULL);
        if (needsData) {
            return;
        }

        // The three listeners are registered under fixed keys, one per character slot.
        ItemStore.callbacks.register("characterSlot1", new Slot1Listener(this));
        ItemStore.callbacks.register("characterSlot2", new Slot2Listener(this));
        ItemStore.callbacks.register("characterSlot3", new Slot3Listener(this));
    }

    /**
     * Keeps the article that unlocks a slot among the pending slots, in the order of the slots
     * (an article already pending is not added twice), and publishes the slots.
     */
    void addPendingSlot(Item5 article, int order) {
        synchronized (pendingSlots) {
            for (ArticleEntry entry : pendingSlots) {
                if (entry.getArticle() == article) {
                    return;
                }
            }
            pendingSlots.add(new ArticleEntry(article, order));
            Collections.sort(pendingSlots);
        }
        publishSlots();
    }

    /**
     * Rebuilds the fixed slots from scratch and publishes them, so earlier slots never survive a
     * call.
     */
    public void setSlots(byte extraSlotCount, List<Action> items) {
        fixedSlots.clear();
        this.extraSlotCount = extraSlotCount;

        // Five base slots plus the extra ones, or more if more items are given; missing items stay null
        int limit = Math.max(5 + extraSlotCount, items.size());

        for (int i = 0; i < limit; i++) {
            Action item = i < items.size() ? items.get(i) : null;
            FixedSlot slot = new FixedSlot(item);
            fixedSlots.add(slot);
        }

        publishSlots();
    }

    /**
     * The visible list is rebuilt from the fixed slots on every publish, then listeners are
     * notified through the slots field.
     */
    final void publishSlots() {
        visibleSlots.clear();
        visibleSlots.addAll(fixedSlots);

        // The pending slot at the extra slot count's index is shown after the fixed ones
        if (extraSlotCount < pendingSlots.size()) {
            visibleSlots.add(pendingSlots.get(extraSlotCount));
        }

        PropertyBus.getInstance().post(this, SLOTS_FIELD);
    }

    @Override
    public String[] getFields() {
        return FIELDS;
    }

    @Nullable
    @Override
    public Object getFieldValue(String name) {
        if (name.equals(SLOTS_FIELD)) {
            return visibleSlots;
        }

        return null;
    }
}
