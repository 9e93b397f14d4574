/*
 * Builds the widget for a timed text element. After the parent build, it adds a selectable,
 * non-expandable label filled with the source's formatted text, centred and sized 100 by 100. It
 * applies the source's extra data when there is any. Video layout throws, and the element exposes
 * no fields.
 */
package unnamed;

public class TimedTextElement extends TimedWidget {
    public TimedTextElement(final ElementContext context) {
        super(context);
    }

    @Override
    public void layoutContent() {
        throw new UnsupportedOperationException("Pas de vidéo sur un élément de texte");
    }

    @Override
    public ContainerWidget build(final ContainerWidget parent, final WidgetDescription layoutBuilder) {
        final ContainerWidget panel = super.build(parent, layoutBuilder);
        // The source must be a text node; any other type makes this cast throw.
        final TextNode textNode = (TextNode) this.source;
        final SelectableLabel label = new SelectableLabel();
        label.prepare();
        label.setEnableAWTFont(true);
        label.setElementMap(parent.getElementMap());
        label.setText(TextFormatter.format(textNode.getText()).toString());
        label.setExpandable(false);
        label.onChildrenAdded();
        final Positioner layoutData = new Positioner();
        layoutData.prepare();
        layoutData.setSize(new ExtendedDimension(100.0f, 100.0f));
        layoutData.setAlign(Anchor.CENTER);
        // The label gets its layout data before it is added, so the panel sees the centred size at
        // once.
        label.setLayoutData(layoutData);
        panel.add(label);
        panel.onChildrenAdded();
        // A copy of the data is applied, after the label is already in the panel.
        if (textNode.hasData()) {
            layoutBuilder.apply(textNode.copyData(), panel, parent);
        }
        return panel;
    }

    @Override
    public String[] getFields() {
        return new String[0];
    }

    @Override
    public Object getFieldValue(final String s) {
        return null;
    }
}
