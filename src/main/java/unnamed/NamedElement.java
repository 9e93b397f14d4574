/*
 * An area element that also carries a name definition built from its name, text, title and
 * subtitle, plus a layout index. Copies rebuild that definition for the new element and copy the
 * contents across, and updates pass the element's bounds on to the definition's handle when there
 * is one.
 */
package unnamed;

import java.util.BitSet;

public final class NamedElement extends AreaElement implements ComponentSource, Configurable {
    private int layoutIndex;
    private ComponentDefinition nameElement;

    /**
     * Used only by newInstance, so the base copy logic can create an empty instance that copyWith
     * then fills in.
     */
    private NamedElement() {
    }

    public NamedElement(int id, Dimensions dim, BitSet variant, BitSet secondaryVariant, int type, int layoutIndex, int level, float[] colors, String name, String text, String title, String subtitle, float[] secondaryColors, boolean enabled, boolean visible, int flags) {
        super(id, dim, variant, secondaryVariant, type, level, colors, secondaryColors, enabled, visible, flags);
        this.layoutIndex = layoutIndex;
        // The builder is given this element as owner, so the definition belongs to this instance.
        this.nameElement = (new DefinitionBuilder(this)).withTitle(title).withSubtitle(subtitle).withText(text).withName(name).build();
    }

    @Override
    protected NamedElement newInstance() {
        return new NamedElement();
    }

    @Override
    public NamedElement copyWith(CopyContext context) {
        // The base class copies the shared area fields; only the layout index and name definition
        // are handled here.
        NamedElement element = (NamedElement)super.copyWith(context);
        element.layoutIndex = this.layoutIndex;
        // A new definition owned by the copy is built and then filled from the original, so the
        // two elements never share one definition object.
        element.nameElement = (new DefinitionBuilder(element)).build();
        element.nameElement.copyFrom(this.nameElement);
        // Initialize runs only after the layout index and definition are in place.
        element.initialize();
        return element;
    }

    @Override
    public void update(Direction dir) {
        super.update(dir);
        // With no handle, the bounds update is skipped and only the base update runs.
        if (this.nameElement.getHandle() != null) {
            this.nameElement.getHandle().update(this.getBounds());
        }
    }

    @Override
    public ComponentDefinition getNameElement() {
        return this.nameElement;
    }

    @Override
    public void onEvent(int x, int y, short code, Effect effect) {
    }

    @Override
    public int getLayoutIndex() {
        return this.layoutIndex;
    }

    @Override
    public boolean accepts(String qualifier) {
        // Returns false for any qualifier.
        return false;
    }

    @Override
    public String getName() {
        // Returns an empty string instead of null when there is no definition.
        return this.nameElement != null ? this.nameElement.getName() : "";
    }
}
