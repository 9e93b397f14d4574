/*
 * Chooses a walk or run behavior by comparing an index with the unit's run threshold, and on
 * applyTo gives the unit back its default provider. create builds either this class or
 * RunningStyleProvider from the context's provider.
 */
package unnamed;

import org.apache.log4j.Logger;

public class WalkRunStyleProvider implements MovementStyleProvider
{
    private static final Logger logger;
    protected final MovementStyleProvider defaultStyle;
    private final BehaviorListener walkStyle;
    private final BehaviorListener runStyle;
    
    public WalkRunStyleProvider(final MovementStyleProvider defaultStyle, final BehaviorListener walkStyle, final BehaviorListener runStyle) {
        super();
        this.defaultStyle = defaultStyle;
        this.walkStyle = walkStyle;
        this.runStyle = runStyle;
    }
    
    @Override
    public BehaviorListener selectStyle(final Unit unit, final int ix) {
        // Only an index strictly below the threshold walks: with threshold 3, index 2 walks and
        // index 3 runs.
        return (ix < unit.getRunThreshold()) ? this.walkStyle : this.runStyle;
    }
    
    @Override
    public void onStart(final Unit unit) {
    }
    
    @Override
    public void applyTo(final Unit unit) {
        unit.setStyleProvider(this.defaultStyle);
    }
    
    public static MovementStyleProvider create(final boolean running, final StyleContext context, BehaviorListener walkStyle, BehaviorListener runStyle) {
        // With neither style known, no provider is built; with one missing, a warning is logged
        // and the other style fills both, so a built provider never holds a null style.
        if (walkStyle == null && runStyle == null) {
            return NoStyleProvider.getInstance();
        }
        if (walkStyle == null) {
            WalkRunStyleProvider.logger.warn("style inconnu pour la marche");
            walkStyle = runStyle;
        }
        if (runStyle == null) {
            WalkRunStyleProvider.logger.warn("style inconnu pour la course");
            runStyle = walkStyle;
        }
        return running ? new RunningStyleProvider(context.getStyleProvider(), walkStyle, runStyle) : new WalkRunStyleProvider(context.getStyleProvider(), walkStyle, runStyle);
    }
    
    static {
        logger = Logger.getLogger(WalkRunStyleProvider.class);
    }
}
