/*
 * Orders entities for drawing: particle systems come before every other entity and tie with each
 * other. The rest are compared by bottom Y and must be EntitySprite instances, or the casts throw
 * ClassCastException.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.entity.Entity;
import com.bratenor.framework.graphics.engine.entity.EntitySprite;
import com.bratenor.xulor2.graphics.XulorParticleSystem;

import java.util.Comparator;

public class EntityDepthComparator implements Comparator<Entity>
{
    /**
     * Shared instance; the comparator holds no fields.
     */
    public static final EntityDepthComparator INSTANCE;
    
    static {
        INSTANCE = new EntityDepthComparator();
    }
    
    @Override
    public int compare(final Entity entity, final Entity other) {
        if (entity instanceof XulorParticleSystem) {
            return (other instanceof XulorParticleSystem) ? 0 : -1;
        }
        if (other instanceof XulorParticleSystem) {
            return 1;
        }
        final float bottomY = ((EntitySprite)entity).getBottomY();
        // Higher bottomY sorts first. Values are compared exactly, so 3.7 sorts before 3.2.
        return Float.compare(((EntitySprite)other).getBottomY(), bottomY);
    }
}
