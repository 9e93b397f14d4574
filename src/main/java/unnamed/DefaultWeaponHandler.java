package unnamed;

/**
 * The weapon handler of an actor with no weapon to show (WeaponUtils: a non-character, or a weapon
 * of category 237): the actor's plain static animation "AnimStatique".
 */
public class DefaultWeaponHandler extends WeaponHandler {

    private final Action owner;

    public DefaultWeaponHandler(final Action owner) {
        super();
        this.owner = owner;
    }

    @Override
    public int getType() {
        // Type 0 is the handler used when there is no weapon to show.
        return 0;
    }

    @Override
    protected String getPrefix() {
        return "Anim";
    }

    @Override
    protected String getSuffix() {
        return "";
    }

    @Override
    public void writeStatic(final ActorModel model) {
        // "Anim" + "Statique" + "" gives "AnimStatique". It becomes both the static and the
        // current animation.
        model.setStaticAnimation(this.getPrefix() + "Statique" + this.getSuffix());
        model.setAnimation(model.getStaticAnimation());
    }

    /**
     * Left empty: with no weapon, nothing is written.
     */
    @Override
    public void writeNone(final ActorModel model) {
    }
}
