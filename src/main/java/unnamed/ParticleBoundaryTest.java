/*
 * Filters particle pairs by position on one axis: accept checks whether the second particle lies
 * at or past a bound on X, Y or Z. The bound is offset plus either the first particle's or the
 * system's coordinate.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.Particle;
import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

public class ParticleBoundaryTest
implements ParticlePairFilter {
    /**
     * Added to the reference coordinate; a negative value moves the bound below it.
     */
    public final int offset;
    public final AxisBound comparison;
    /**
     * When true, the bound is measured from the ParticleSystem and the first particle is ignored.
     * For example, offset -3 and system Y 20 make Y_LESS accept posY of 17 or less.
     */
    public final boolean relative;

    public ParticleBoundaryTest(int offset, AxisBound comparison, boolean relative) {
        this.offset = offset;
        this.comparison = comparison;
        this.relative = relative;
    }

    @Override
    public boolean accept(Particle particle, Particle particle2, float f, ParticleSystem particleSystem) {
        // Both checks include the boundary itself. For example, with offset 10, relative false and
        // particle.posX 5, X_GREATER accepts particle2.posX of 15 or more. The float argument is not
        // used.
        switch (this.comparison) {
            case X_GREATER: {
                return particle2.posX >= this.offset + (this.relative ? particleSystem.getX() : particle.posX);
            }
            case X_LESS: {
                return particle2.posX <= this.offset + (this.relative ? particleSystem.getX() : particle.posX);
            }
            case Y_GREATER: {
                return particle2.posY >= this.offset + (this.relative ? particleSystem.getY() : particle.posY);
            }
            case Y_LESS: {
                return particle2.posY <= this.offset + (this.relative ? particleSystem.getY() : particle.posY);
            }
            case Z_GREATER: {
                return particle2.posZ >= this.offset + (this.relative ? particleSystem.getZ() : particle.posZ);
            }
            case Z_LESS: {
                return particle2.posZ <= this.offset + (this.relative ? particleSystem.getZ() : particle.posZ);
            }
            // Any AxisBound value without a case above lets every pair through.
            default: {
                return true;
            }
        }
    }
}
