/*
 * Defines an effect with three float fields named r, g and b, passed to the superclass together
 * with a priority, and creates a TintedEffect2 from itself.
 */
package unnamed;

public class RgbPalette extends ActivatorEffect {

    public RgbPalette(int priority) {
        super(priority, new FieldType[]{
                new FloatValueParser("r"),
                new FloatValueParser("g"),
                new FloatValueParser("b")});
    }

    @Override
    public AbstractService createEffect() {
        return new TintedEffect2(this);
    }

    @Override
    public void resetValues(Entry[] arguments) {
        // Sets every argument to 1 whatever the array length; an empty array leaves nothing to
        // reset.
        for (int i = 0; i < arguments.length; i++) {
            arguments[i].setValue(1F);
        }
    }

}
