/*
 * Singleton listener that drives a unit's rail animation: removeAll plays the end animation,
 * removeAt plays the start animation unless a rail animation is already running, and direction
 * changes go straight to the unit.
 */
package unnamed;

import org.apache.log4j.Logger;

public class RailAnimationHandler implements BehaviorListener {
    protected static Logger LOG = Logger.getLogger(RailAnimationHandler.class);
    private static final RailAnimationHandler INSTANCE = new RailAnimationHandler();
    private final CurveBase finTransition =       new PhaseInterpolator(0.0f, 0.5f, 0.5f, 1.0f);
    private final CurveBase debutTransition =     new PhaseCurve(0.0f, 0.5f, 0.5f, 1.0f);


    public static RailAnimationHandler getInstance() {return INSTANCE;}

    /**
     * Protected so subclasses can exist; callers otherwise share the instance from getInstance.
     */
    protected RailAnimationHandler() {

    }

    @Override
    final public int getSize(Unit u) {
        // Half of the base normal run speed, using integer division, e.g. a base value of 11 gives
        // 5.
        return Speed.NORMAL_RUN_SPEED.getBaseValue() / 2;
    }

    @Override
    public CurveBase getFirstSlot() {
        return finTransition;
    }

    @Override
    public CurveBase getLastSlot() {
        return debutTransition;
    }

    @Override
    public void removeAll(Unit u) {
        u.getAnimation();
        u.playAnimation("AnimRail-Fin");
    }

    @Override
    public void addEntry(Unit u, Direction dir) {
        u.setDirection(dir);
    }

    @Override
    public int getCapacity() {
        return 560;
    }

    @Override
    public void refresh(Unit u) {
    }

    @Override
    public void insertAt(Unit u, int i, Ordering ordering) {
    }

    @Override
    public void removeAt(Unit u, int i) {
        // The prefix check keeps a rail animation that is already in progress from being restarted
        // by the start animation.
        String anim = u.getAnimation();
        if (!anim.startsWith("AnimRail"))
            u.playAnimation("AnimRail-Debut");
    }

    @Override
    public void replaceEntry(Unit u, Direction dir) {
        u.setDirection(dir);
    }

    @Override
    public boolean contains(Unit u) {
        return false;
    }

    @Override
    public boolean hasFlag(Unit u, int i) {
        return false;
    }

    @Override
    public String describe() {
        return AnimationStateRegistry.run;
    }
}
