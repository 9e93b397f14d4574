/*
 * Groups child nodes and forwards the stopped-node queries and visits to them, walking children
 * from last to first. Starting or stopping this node itself does nothing. Each firstStopped and
 * allStopped call returns nothing when isValid() is false, while visitAll walks the children
 * either way. fillState adds the children's ids in forward order after the base state.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A node that holds child nodes and delegates to them
 */
public class CompositeChildList extends ChildContainer<Child>
{
    @Override
    public void start(long time)
    {
        // nothing to do
    }

    @Override
    public void stop(long time)
    {
        // nothing to do
    }

    /**
     * Reverse depth-first search - last to first
     */
    @Override
    public Stoppable firstStopped()
    {
        // An invalid container yields null without asking any child.
        if(!isValid())
        {
            return null;
        }

        // Children are searched from the highest index down, so with three children where children
        // 0 and 2 both report a stopped node, child 2's result is returned.
        for(int i = children.size() - 1; i >= 0; --i)
        {
            Child child = children.get(i);
            Stoppable s = child.firstStopped();
            if(s != null) return s;
        }

        return null;
    }

    @Override
    public void allStopped(ArrayList<Stoppable> retval)
    {
        if(!isValid())
        {
            return;
        }

        // Results build up in the caller's list in reverse child order.
        for(int i = children.size() - 1; i >= 0; --i)
        {
            Child child = children.get(i);
            child.allStopped(retval);
        }
    }

    @Override
    public void allStopped(ArrayList<Stoppable> retval, SoundTarget f)
    {
        if(!isValid())
        {
            return;
        }

        for(int i = children.size() - 1; i >= 0; --i)
        {
            Child child = children.get(i);
            child.allStopped(retval, f);
        }
    }

    @Override
    public void allStopped(ArrayList<Stoppable> retval, ElementKind f)
    {
        if(!isValid())
        {
            return;
        }

        for(int i = children.size() - 1; i >= 0; --i)
        {
            Child child = children.get(i);
            child.allStopped(retval, f);
        }
    }

    @Override
    protected void fillState(ChildState state)
    {
        super.fillState(state);
        state.hasChildren = true;

        int n = children.size();

        // Ids are added in forward order, unlike the reverse walks in the other methods.
        for(int i = 0; i < n; ++i)
        {
            Child child = children.get(i);
            state.childIds.add(child.getId());
        }

    }

    @Override
    public void visitAll(Acceptor<Stoppable> v)
    {
        // There is no isValid check here, so the children are visited whatever the container's
        // state.
        for(int i = children.size() - 1; i >= 0; --i)
        {
            Child child = children.get(i);
            child.visitAll(v);
        }
    }
}
