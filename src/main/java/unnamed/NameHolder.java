/*
 * Holds a label that is copied into an EffectContext on attach and read back from it on detach, so
 * changes made through the context are kept.
 */
package unnamed;

public class NameHolder extends Role2 implements Labeled {


    private String label = "";

    NameHolder() {
    }

    @Override
    public String getName() {
        return label;
    }

    @Override
    public void setLabel(String string) {
        label = string;
    }

    @Override
    public void onAttach(EffectContext context) {
        context.label = label;
    }

    @Override
    public void onDetach(EffectContext context) {
        label = context.label;
    }
}
