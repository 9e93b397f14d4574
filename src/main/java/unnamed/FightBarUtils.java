/*
 * Adds to a widget's appearance a tween that moves its modulation colour from white to transparent
 * white; the private constructor keeps the class from being instantiated.
 */
package unnamed;

public class FightBarUtils 
{
    private FightBarUtils() {
        super();
    }
    
    public static void addFightGauge(final PlacedWidget widget) {
        final Appearance appearance = widget.getAppearance();
        final ModulationColorTween tween = new ModulationColorTween(Color2.WHITE, Color2.WHITE_TRANSPARENT, appearance, 0, 300, 10, true, TweenFunction.TWEEN_MODE);
        appearance.addTween(tween);
    }
}
