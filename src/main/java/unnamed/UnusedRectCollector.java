/*
 * Visitor that adds to the caller-supplied list each rectangle whose CachedTile user data reports
 * it is not fresh.
 */
package unnamed;

import com.sun.opengl.impl.packrect.Rect;
import com.sun.opengl.impl.packrect.RectVisitor;

import java.util.List;

class UnusedRectCollector implements RectVisitor
{
    final List rects;
    final Connection owner;
    
    UnusedRectCollector(final Connection owner, final List rects) {
        super();
        this.owner = owner;
        this.rects = rects;
    }
    
    public void visit(final Rect rect) {
        // Each visited rect must carry a CachedTile as user data, or the cast fails.
        final CachedTile cachedTile = (CachedTile)rect.getUserData();
        if (!cachedTile.isFresh()) {
            this.rects.add(rect);
        }
    }
}
