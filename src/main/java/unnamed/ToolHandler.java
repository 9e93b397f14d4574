package unnamed;

import java.util.ArrayList;

public abstract class ToolHandler<T extends Positioned>
{
    private final ArrayList<TargetedBinding> entries = new ArrayList<TargetedBinding>();

    protected final T owner;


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


    public abstract ActionType3 buildResult();

    public abstract void prepare( EditableWorld desktop );

    public abstract void applyWithResult( Renderer renderer );

    public abstract void apply( Renderer renderer );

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

    public ScopeRef getScope()
    {
        return this.owner.getPayload();
    }

}
