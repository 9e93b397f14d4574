/*
 * Walk behaviour whose animation name ends in the weapon level given at construction; the
 * direction argument is ignored.
 */
package unnamed;

public class WalkWeaponAnim extends AnimatedMoveBehavior
{
    private final short weaponLevel;
    
    public WalkWeaponAnim(final short weaponLevel) {
        super();
        this.weaponLevel = weaponLevel;
    }
    
    @Override
    public void applyAnimation(final Unit unit, final int direction) {
        // With weaponLevel 3, the animation set is "AnimMarche-3".
        unit.setAnimation("AnimMarche-" + this.weaponLevel);
    }
    
    @Override
    public String getAnimationKey() {
        return "WALK_WEAPON";
    }
}
