package unnamed;

/**
 * Receives the shop article that unlocks character slot 1 ("characterSlot1") and offers it as a
 * pending slot.
 */
class Slot1Listener implements ArticleCallback {
    private final SlotManager manager;

    Slot1Listener(SlotManager manager) {
        this.manager = manager;
    }

    @Override
    public void onArticle(Item5 article) {
        // The slot number 1 is fixed by this listener, not read from the article.
        this.manager.addPendingSlot(article, 1);
    }
}
