/*
 * Shows the ItemListView singleton when received text exactly equals the expected name; equals is
 * case-sensitive, so "Sword" does not match "sword".
 */
package unnamed;

class NameMatchListener implements TextListener
{
    final ItemListView owner;
    final String expectedName;
    
    NameMatchListener(final ItemListView owner, final String expectedName) {
        this.owner = owner;
        this.expectedName = expectedName;
    }
    
    @Override
    public void onText(final String text) {
        // A null text throws NullPointerException here; a null expectedName just never matches.
        if (text.equals(this.expectedName)) {
            GameContext.getInstance().show(ItemListView.getInstance());
        }
    }
}
