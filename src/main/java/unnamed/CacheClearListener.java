/*
 * Ignores open and switch events; on each change it calls ElementChangeNotifier.notifyChanged and
 * then cleans the game cache.
 */
package unnamed;

final class CacheClearListener
    implements ElementListListener
{

    CacheClearListener()
    {
    }

    @Override
    public void onOpen(ElementListener4 armor)
    {
    }

    @Override
    public void onSwitch(ElementListener4 armor, int i)
    {
    }

    @Override
    public void onChange(ElementListener4 armor, int i, int i1)
    {
        ElementChangeNotifier.notifyChanged();
        Cache cache = GameServices2.getInstance().getCache();
        // Skipped when getCache returns null.
        if(cache == null)
        {
            return;
        } else
        {
            cache.clean();
            return;
        }
    }
}
