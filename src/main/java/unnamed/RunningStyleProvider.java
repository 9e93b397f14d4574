package unnamed;

/**
 * A walk/run provider whose unit runs on every step, whatever the length of its path.
 */
public class RunningStyleProvider extends WalkRunStyleProvider
{
    private final BehaviorListener runStyle;
    
    public RunningStyleProvider(final MovementStyleProvider defaultStyle, final BehaviorListener walkStyle, final BehaviorListener runStyle) {
        super(defaultStyle, walkStyle, runStyle);
        // Kept here so that selectStyle can hand it back directly.
        this.runStyle = runStyle;
    }
    
    @Override
    public BehaviorListener selectStyle(final Unit unit, final int ix) {
        // The unit and step index are ignored, so every step runs.
        return this.runStyle;
    }
}
