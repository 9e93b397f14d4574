/*
 * A single shared instance, reachable only through getInstance. Whatever the frame, it sets the
 * unit's animation to "AnimMarche".
 */
package unnamed;

public class MarcheAnimation extends AnimatedMoveBehavior {

    private static final MarcheAnimation INSTANCE = new MarcheAnimation();

    public static MarcheAnimation getInstance(){
        return INSTANCE;
    }

    private MarcheAnimation() {

    }

    @Override
    public void playAnimation(Unit unit, int frame) {
        unit.setAnimation("AnimMarche");
    }
}
