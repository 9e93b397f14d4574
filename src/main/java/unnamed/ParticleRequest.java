package unnamed;

import com.bratenor.baseImpl.graphics.isometric.particles.FreeParticleSystem;

/**
 * A particle system an effect container puts on an actor: it follows the actor (at the height of
 * its body zone) or stays where the actor stood, and is shown at once or once made visible.
 */
public class ParticleRequest extends Command {
    public final int particleId;
    public final BodyZone zone;
    public final CellPosition direction;
    public final boolean startVisible;
    public final boolean followSprite;
    private FreeParticleSystem system;

    public ParticleRequest(final EffectContainer container, final int particleId, final BodyZone zone, final CellPosition direction, final boolean startVisible, final boolean followSprite) {
        super(container);
        this.particleId = particleId;
        this.zone = zone;
        this.direction = direction;
        this.startVisible = startVisible;
        this.followSprite = followSprite;
    }

    /**
     * Copies the settings but not the created system, so a copy starts with nothing shown.
     */
    private ParticleRequest(final ParticleRequest other) {
        super(other.source);
        this.particleId = other.particleId;
        this.zone = other.zone;
        this.direction = other.direction;
        this.startVisible = other.startVisible;
        this.followSprite = other.followSprite;
    }

    @Override
    public ParticleRequest copy() {
        return new ParticleRequest(this);
    }

    public FreeParticleSystem getSystem() {
        return this.system;
    }

    @Override
    public void apply(final ActorModel actor) {
        // Removes any system shown before, so applying again replaces it instead of leaving a
        // second one in the scene.
        this.unapply(actor);
        final FreeParticleSystem created = ParticleFactory.getInstance().createParticleSystem(this.particleId);
        // The factory gave nothing for this id: nothing is shown and system stays null, as unapply
        // left it.
        if (created == null) {
            return;
        }
        if (this.followSprite) {
            // Follows the actor with no horizontal offset, raised by the zone's height.
            created.setTargetWithOffset(actor, 0.0f, this.getHeightOffset(actor));
        }
        else {
            // Placed once at the actor's world position raised by the zone's height; it does not
            // move afterwards.
            created.setPosition3D(actor.getWorldX(), actor.getWorldY(), actor.getWorldZ() + this.getHeightOffset(actor));
        }
        // Shown only when requested and the actor is visible now.
        created.setVisible(this.startVisible && actor.isVisible());
        Scene.getInstance().addParticleSystem(created);
        // Kept so unapply and setPaused can reach the system; unapply removes it by id.
        this.system = created;
    }

    /** Height of the zone on the actor: nothing at the feet, half its height at the middle. */
    private int getHeightOffset(final ActorModel actor) {
        // Integer division: an actor 75 high gives 37 at the middle. Any other zone, null
        // included, gives 0.
        if (this.zone == BodyZone.MIDDLE) {
            return actor.getHeight() / 2;
        }
        if (this.zone == BodyZone.HEAD) {
            return actor.getHeight();
        }
        return 0;
    }

    @Override
    public void unapply(final ActorModel actor) {
        if (this.system != null) {
            Scene.getInstance().removeParticleSystem(this.system.getId());
            this.system = null;
        }
    }

    /** Stops (paused) or restarts the emission of the system shown. */
    public void setPaused(final boolean paused) {
        // Nothing to pause while no system is shown.
        if (this.system == null) {
            return;
        }
        if (paused) {
            this.system.stop();
        }
        else {
            this.system.start();
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!super.equals(o)) {
            return false;
        }
        final ParticleRequest that = (ParticleRequest) o;
        // direction is compared with equals, and null matches only null; the created system is not
        // compared.
        return this.particleId == that.particleId && this.zone == that.zone && this.startVisible == that.startVisible && this.followSprite == that.followSprite && (this.direction != null ? this.direction.equals(that.direction) : that.direction == null);
    }

    @Override
    public int hashCode() {
        // direction is left out of the hash; requests that are equal still hash alike, since
        // equals compares it as well.
        int result = super.hashCode();
        result = 31 * result + this.particleId;
        result = 31 * result + (this.zone != null ? this.zone.hashCode() : 0);
        result = 31 * result + (this.startVisible ? 1 : 0);
        result = 31 * result + (this.followSprite ? 1 : 0);
        return result;
    }
}
