package unnamed;

/**
 * The weapon handler of a weapon item (WeaponUtils.refreshWeapon): its type is the weapon's
 * category, and the actor's static animation names the weapon's appearance id
 * ("AnimStatique" followed by it, e.g. "AnimStatique1234").
 */
public class ItemWeaponHandler extends WeaponHandler {

    private final Stat weaponType;
    private final int appearanceId;

    public ItemWeaponHandler(final Stat weaponType, final int appearanceId) {
        super();
        this.weaponType = weaponType;
        this.appearanceId = appearanceId;
    }

    /** The category of an item type: the type its parent id names. */
    public static int getCategory(final Stat type) {
        return type.getParentId();
    }

    @Override
    public int getType() {
        // The type is the category, that is the parent id of the weapon's stat, not the stat's own
        // id.
        return getCategory(this.weaponType);
    }

    @Override
    protected String getPrefix() {
        return "Anim";
    }

    @Override
    protected String getSuffix() {
        return String.valueOf(this.appearanceId);
    }

    @Override
    public void writeStatic(final ActorModel model) {
        model.setStaticAnimation(this.getPrefix() + "Statique" + this.getSuffix());
        // The current animation becomes the static one at once, so the actor shows it right away.
        model.setAnimation(model.getStaticAnimation());
    }

    /**
     * Leaves the model's animations as they are.
     */
    @Override
    public void writeNone(final ActorModel model) {
    }
}
