package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Gathers the scene objects a camera sees, each prepared for drawing: a scene hands its objects
 * to the visitor (ForwardingVisitor2, which calls collect), and collect keeps those the camera
 * sees (FilteredVisitor), in the order they came. clear empties it for the next frame.
 */
public class Collector
{
    /** The objects kept for this frame, prepared, in the order they came. */
    final ArrayList<SceneObject> visibleObjects = new ArrayList<>();

    private final InteractiveScene camera;
    private final FilteredVisitor filter;

    public Collector(final InteractiveScene camera)
    {
        this.camera = camera;
        // The filter is made with this collector and this camera; the objects passed to collect go
        // through it.
        this.filter = new FilteredVisitor(this, camera);
    }

    public InteractiveScene getCamera()
    {
        return this.camera;
    }

    /**
     * The visitor a scene hands its objects to.
     */
    public Acceptor<SceneObject> visitor()
    {
        // Each call makes a new visitor, and every one forwards to this same collector.
        return new ForwardingVisitor2(this);
    }

    /**
     * Keeps the object, prepared, when the camera sees it.
     */
    public void collect(final SceneObject object)
    {
        this.filter.visit(object);
    }

    void prepare(final SceneObject object, final InteractiveScene camera)
    {
        // Prepares for the camera passed in, which need not be this collector's own.
        object.prepare(camera);
    }

    public List<SceneObject> getVisibleObjects()
    {
        // A read-only view, not a copy: it changes with the next collect or clear.
        return Collections.unmodifiableList(this.visibleObjects);
    }

    public int size()
    {
        return this.visibleObjects.size();
    }

    public void clear()
    {
        // A list obtained from getVisibleObjects empties as well.
        this.visibleObjects.clear();
    }
}
