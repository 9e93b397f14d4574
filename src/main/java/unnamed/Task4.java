/*
 * Base for tasks bound to a fight by id. The fight is looked up lazily from FightManager and
 * cached once found. While it is missing, accessors fall back to the registry, a default context
 * or null. run wraps the subclass's performTask, logs any Exception with the class name and id,
 * and always calls execute afterwards.
 */
package unnamed;

public abstract class Task4 extends Listener2
{
    private ClientFight map;
    private final int mapId;

    protected Task4(int idect, int f, int g, int mapId)
    {
        super(idect, f, g);
        this.mapId = mapId;
    }

    private void ensureMap()
    {
        // A null result is not cached, so later calls retry the lookup.
        if (this.map == null)
            this.map = FightManager.getInstance().getItemById(this.mapId);
    }

    public ClientFight getMap()
    {
        ensureMap();
        return this.map;
    }

    public boolean isOnCurrentMap()
    {
        ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        if (activeManager == null)
            return false;
        ensureMap();
        // Without this check two nulls would compare equal and report true.
        if ((activeManager.getCurrentMap() == null) && (this.map == null))
            return false;
        return activeManager.getCurrentMap() == this.map;
    }

    @SuppressWarnings("rawtypes")
    public BoardMap getCurrentContext()
    {
        ActiveManager activeManager = GameContext.getInstance().getActiveManager();
        if (activeManager != null)
            return activeManager.getBoardMap();
        return null;
    }

    @SuppressWarnings("rawtypes")
    public Action getCell(long x)
    {
        ensureMap();
        if (this.map != null)
            return this.map.getActionById(x);
        // With no fight found, actions are looked up in the global Registry instead.
        return Registry.getInstance().getActionById(x);
    }

    public EffectAreaManager getMapData()
    {
        ensureMap();
        if (this.map == null)
            return null;
        return this.map.getEffectAreaManager();
    }

    public ContextProvider getMapLayers()
    {
        ensureMap();
        if (this.map != null)
            return this.map.getScene();
        return ItemIds.getDefaultContext();
    }

    @Override
    public final void run()
    {
        try
        {
            performTask();
        }
        catch (Exception e)
        {
            logger.error(String.format("Erreur lors de l'exécution de la %s #%d", new Object[] { getClass().getSimpleName(), Integer.valueOf(getId()) }), e);
        }
        finally
        {
            // In finally so execute runs even when performTask throws.
            execute();
        }
    }

    protected abstract void performTask();
}
