package unnamed;

/**
 * Receives the shop article that unlocks character slot 3 ("characterSlot3") and offers it as a
 * pending slot.
 */
class Slot3Listener implements ArticleCallback {
    private final SlotManager manager;

    Slot3Listener(SlotManager manager) {
        this.manager = manager;
    }

    @Override
    public void onArticle(Item5 article) {
        // The slot number 3 is fixed by this listener, not read from the article.
        this.manager.addPendingSlot(article, 3);
    }
}
