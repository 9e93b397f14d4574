/*
 * Command that, applied to an actor, creates a static animated entity at the actor's position,
 * registers it with EntityManager and attaches it to the actor. The direction code chooses both
 * the facing and the animation name, and the created entity is kept in animatedElement. Copies,
 * equality and hashing use only the animation and direction codes, never the created entity.
 */
package unnamed;

public class StaticAnimationElement extends Command {

    public final String animationName;
    public final String directionCode;
    public AnimatedElement animatedElement;

    public StaticAnimationElement(final EffectHolder parent, final String extendedAnimationName, final String extendedDirectionCode) {
        super(parent);
        this.animationName = extendedAnimationName;
        this.directionCode = extendedDirectionCode;
        this.animatedElement = null;
    }

    /**
     * The copy shares the source's names but starts with no created entity, so it must be applied
     * again to get one of its own.
     */
    private StaticAnimationElement(final StaticAnimationElement node) {
        super(node.source);
        this.animationName = node.animationName;
        this.directionCode = node.directionCode;
        this.animatedElement = null;
    }

    // a code of the form "<digit>_..." carries a direction index
    private static Direction parseDirection(final String extendedDirectionCode) {
        // Null or one-character codes carry no index; for example "3_walk" parses to
        // Direction.fromIndex(3), while "ab" or "x_y" give null.
        if (extendedDirectionCode == null || extendedDirectionCode.length() < 2) {
            return null;
        }
        if (extendedDirectionCode.charAt(1) == '_') {
            try {
                final int i = Integer.parseInt("" + extendedDirectionCode.charAt(0));
                return Direction.fromIndex(i);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public void apply(final ActorModel actor) {
        final StaticAnimatedElement staticAnimatedElement = new StaticAnimatedElement(this, StatueSettings.getInstance());
        staticAnimatedElement.setResourceName(this.animationName);
        final Direction direction = parseDirection(this.directionCode);
        // A null direction means the actor's own facing is used instead.
        final boolean fullDirectionRequested = direction == null;
        if (fullDirectionRequested) {
            staticAnimatedElement.setDirection(actor.getDirection());
        } else {
            staticAnimatedElement.setDirection(direction);
        }
        staticAnimatedElement.setAnimation("AnimStatique");
        staticAnimatedElement.setLayer(EntityLayer.MOBILE.getId());
        staticAnimatedElement.setRenderSettings(StatueRenderSettings.getInstance());
        staticAnimatedElement.setPosition(actor.getX(), actor.getY(), actor.getZ());
        EntityManager.getInstance().add(staticAnimatedElement);
        // With a null code the animation stays "AnimStatique" and the first two attach flags are
        // true; otherwise both are false and the animation is replaced.
        final boolean keepDirectionZ = this.directionCode == null;
        if (!keepDirectionZ) {
            // An indexed code drops its two-character prefix, so "3_walk" plays "walk"; a code
            // without an index, such as "idle", is used whole.
            staticAnimatedElement.setAnimation(fullDirectionRequested ? this.directionCode : this.directionCode.substring(2));
        }
        actor.attach(staticAnimatedElement, keepDirectionZ, keepDirectionZ, fullDirectionRequested);
        this.animatedElement = staticAnimatedElement;
    }


    /**
     * equals and hashCode both use the superclass state plus animationName and directionCode, so
     * they agree with each other and ignore animatedElement.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        final StaticAnimationElement that = (StaticAnimationElement) o;

        if (this.directionCode != null ? !this.directionCode.equals(that.directionCode) : that.directionCode != null) {
            return false;
        }
        if (this.animationName != null ? !this.animationName.equals(that.animationName) : that.animationName != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.animationName != null ? this.animationName.hashCode() : 0);
        result = 31 * result + (this.directionCode != null ? this.directionCode.hashCode() : 0);
        return result;
    }

    @Override
    public StaticAnimationElement copy() {
        return new StaticAnimationElement(this);
    }
}
