package unnamed;

/**
 * Receives the shop article that unlocks character slot 2 ("characterSlot2") and offers it as a
 * pending slot.
 */
class Slot2Listener implements ArticleCallback {
    private final SlotManager manager;

    Slot2Listener(SlotManager manager) {
        this.manager = manager;
    }

    @Override
    public void onArticle(Item5 article) {
        // The slot number 2 is fixed by this listener, not read from the article.
        this.manager.addPendingSlot(article, 2);
    }
}
