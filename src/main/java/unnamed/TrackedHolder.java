/*
 * Holds a reference together with the id it had when stored, so that isCurrent can tell whether
 * the object still carries that id. A null reference or a stored id of 0 counts as not current.
 * The stored id changes only through setCurrent or reset.
 */
package unnamed;

import org.apache.log4j.Logger;

/**
 * Suiveur
 * Garde un objet et l'identifiant qu'il avait au moment où il a été fixé
 */
public class TrackedHolder<V extends FightListenerKey>
{
    protected static final Logger logger = Logger.getLogger(TrackedHolder.class);

    protected V current;
    protected long currentId;

    public TrackedHolder()
    {
        reset();
    }

    public void setCurrent(V source)
    {
        current = source;

        if(source != null)
        {
            currentId = source.getId();
        }
        else
        {
            currentId = 0l;
        }
    }

    public void reset()
    {
        this.current = null;
        this.currentId = 0l;
    }

    public boolean isCurrent()
    {
        if(current == null)
        {
            return false;
        }

        if(currentId == 0l)
        {
            return false;
        }

        // Compares the live id with the remembered one: stored at id 7, the object reports false
        // once its id becomes 9.
        return (current.getId() == currentId);
    }

    public V getCurrent()
    {
        return current;
    }

    public long getCurrentId()
    {
        return currentId;
    }
}
