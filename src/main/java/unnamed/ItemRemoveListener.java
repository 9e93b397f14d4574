/*
 * Filter callback that removes the adviser's current item through Translator each time it is
 * consulted, then always rejects the event.
 */
package unnamed;

class ItemRemoveListener implements ElementFilterListener
{
    ItemRemoveListener(InteractiveBubbleAdviser profile)
    {
        m_profile = profile;
    }

    @Override
    public boolean accepts(ActionEvent evt)
    {
        Translator.getInstance().removeItem(m_profile.item.getId(), false);
        return false;
    }

    final InteractiveBubbleAdviser m_profile;
}
