/*
 * Applies incoming ListData to the owning channel's item store. merge hands the data over along
 * with the flag given at construction, while replace clears the store first and then loads the
 * data.
 */
package unnamed;

public class ListSyncTask extends SyncTask<ListData>
{
    private final Boolean flag;
    final Channel owner;

    ListSyncTask(Channel channel, Boolean v)
    {
        owner = channel;
        flag = v;
    }

    @Override
    protected ListData createNew()
    {
        return new ListData();
    }

    @Override
    protected void merge(ListData field)
    {
        owner.manager.getStore().merge(field, flag);
    }

    @Override
    protected void replace(ListData field)
    {
        ItemStore store = owner.manager.getStore();
        store.clear();

        store.load(field);
    }
}
