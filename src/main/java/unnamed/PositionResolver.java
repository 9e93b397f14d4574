/*
 * Projects the camera's owner from its world x, y and altitude to a screen hit through
 * ProjectionUtils.
 */
package unnamed;

import org.apache.log4j.Logger;

public class PositionResolver implements Effect
{
    private static final Logger logger;
    
    @Override
    public Hit create(final RenderContext ctx, final Camera camera) {
        // A camera with no owner throws on the next line.
        final Followable owner = camera.getOwner();
        return ProjectionUtils.toScreen(ctx, owner.getWorldX(), owner.getWorldY(), owner.getAltitude());
    }
    
    static {
        logger = Logger.getLogger(PositionResolver.class);
    }
}
