package unnamed;

import java.util.ArrayList;

public abstract class ToolHandler<T extends Positioned>
{
    private final ArrayList<TargetedBinding> entries = new ArrayList<TargetedBinding>();

    protected final T owner;

    private CellChanges changes;


    protected ToolHandler(final T owner)
    {
        this.owner = owner;
    }


    public boolean hasEntries()
    {
        return ! this.entries.isEmpty();
    }

    /**
     * Returns the backing list itself, so changes made by callers change this handler's entries.
     */
    public ArrayList<TargetedBinding> getEntries()
    {
        return this.entries;
    }

    public void addEntries(final ArrayList<TargetedBinding> l)
    {
        // Entries are appended and duplicates are kept. A null list throws NullPointerException.
        this.entries.addAll( l );
    }

    public T getOwner()
    {
        return this.owner;
    }


    public abstract BuildingEditKind buildResult();

    public abstract void prepare( EditableWorld desktop );

    /**
     * Draws the change done for good. The handlers name it applyWithResult or
     * commit; each name hands on to the other's default: applyWithResult commits, and a
     * commit draws the change (apply).
     */
    public void applyWithResult( Renderer renderer )
    {
        this.commit( renderer );
    }

    public void commit( Renderer renderer )
    {
        this.apply( renderer );
    }

    /**
     * Draws the change as a preview. The handlers name it apply or render; apply
     * hands on to render, which draws nothing unless a handler overrides one of them.
     */
    public void apply( Renderer renderer )
    {
        this.render( renderer );
    }

    public void render( Renderer renderer )
    {
    }

    /** Called on each frame of the editor; nothing to do unless a handler overrides it. */
    public void update( Renderer renderer )
    {
    }

    /**
     * Final so subclasses cannot alter it; it always runs apply.
     */
    public final void applyFinal( final Renderer renderer )
    {
        this.apply( renderer );
    }


    protected void applyBase( final Renderer renderer )
    {
        this.apply( renderer );
    }

    public void applyWithConflicts( Renderer renderer )
    {
        // The base apply runs first. Afterwards, the owner of every Conflict entry is marked on
        // the renderer.
        this.applyBase( renderer );

        for (TargetedBinding entry : this.getEntries())
        {
            if (entry.getValueType() == ResultKind.Conflict)
            {
                renderer.markConflict( entry.getOwner() );
            }
        }
    }

    public Point2i getContext()
    {
        return this.owner.getBounds();
    }

    /** Same as getContext, the name ActionBatch calls. */
    public Point2i getPosition()
    {
        return this.getContext();
    }

    /** The cells the handler's change writes (GroundPlacementTool), kept until it is applied. */
    public void setChanges( final CellChanges changes )
    {
        this.changes = changes;
    }

    public ScopeRef getScope()
    {
        return this.owner.getPayload();
    }

}
