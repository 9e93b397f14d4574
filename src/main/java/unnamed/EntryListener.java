/*
 * Listens to text on behalf of a CompanionUpdater. It removes each prefixed text from the owner's
 * pending names and applies the entry named by a numeric suffix. Once no names remain pending, it
 * unregisters the owner from GameContext.
 */
package unnamed;

class EntryListener implements TextListener {
    final CompanionUpdater owner;

    EntryListener(CompanionUpdater owner) {
        this.owner = owner;
    }

    @Override
    public void onText(String text) {
        if (text.startsWith(owner.getNamePrefix())) {
            owner.pendingNames.remove(text);
            // A text that is exactly the prefix only clears its pending name and applies nothing.
            if (!text.equals(owner.getNamePrefix())) {
                // The suffix after the prefix is the index of the entry
                int anim =
                        Integer.parseInt(text.substring(owner.getNamePrefix().length()));
                owner.applyEntry(CompanionUpdater.entriesByIndex.get(anim), true);
            }
            if (owner.pendingNames.isEmpty()) {
                GameContext.getInstance().unregister(owner);
            }
        }
    }
}
