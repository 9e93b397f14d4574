/*
 * Static helpers that turn an effect's primary or secondary time into an end date by adding a
 * generator's duration scaled by a factor. Two of them then compare that date with the current
 * server time.
 */
package unnamed;

public class EffectDurations
{
    /**
     * Private, so the class is used only through its static methods.
     */
    private EffectDurations() {
        super();
    }
    
    public static AuctionDate getDuration(final TargetSelector template, final DurationProvider generator, final double addedDuration) {
        return createDuration(template.getPrimaryTime(), generator.getPrimaryDuration(), addedDuration);
    }
    
    public static boolean hasSecondary(final TargetSelector effect) {
        return !effect.getSecondaryTime().isNull();
    }
    
    public static boolean isDurationAfter(final TargetSelector action, final DurationProvider generator, final double addedValue) {
        // An effect with a secondary time is never reported as lasting past now.
        if (hasSecondary(action)) {
            return false;
        }
        final AuctionDate duration = createDuration(action.getPrimaryTime(), generator.getPrimaryDuration(), addedValue);
        return duration.isAfter(GameHolder.getInstance().getServerTime());
    }
    
    public static boolean isDurationBefore(final TargetSelector action, final DurationProvider generator, final double addedValue) {
        // Unlike isDurationAfter, this does not look at the secondary time.
        final AuctionDate duration = createDuration(action.getPrimaryTime(), generator.getPrimaryDuration(), addedValue);
        return duration.isBefore(GameHolder.getInstance().getServerTime());
    }
    
    public static AuctionDate getSecondaryDuration(final TargetSelector template, final DurationProvider generator, final double addedDuration) {
        return createDuration(template.getSecondaryTime(), generator.getSecondaryDuration(), addedDuration);
    }
    
    private static AuctionDate createDuration(final ConstructionTimeId template, final DurationValue timingGenerator, final double addedDuration) {
        // The assertion runs only when assertions are enabled; otherwise non-positive values pass
        // through.
        assert timingGenerator.isPositive() : "La dur\u00e9e devrait \u00eatre > 0";
        final AuctionDate duration = new AuctionDate(template);
        // The added amount is value times factor, rounded. For example, value 10 and factor 1.5
        // add 15 to a date built from the template.
        duration.add(new MutableDuration(MathUtil.round(timingGenerator.getValue() * addedDuration)));
        return duration;
    }
}
