/*
 * Markup node list whose text operations all go to its first child, which is treated as a
 * MarkupTextNode.
 */
package unnamed;

public class TextFieldComponent extends MarkupNodeList {
    public TextFieldComponent() {
        init();
    }

    /**
     * Expects child 0 to be a MarkupTextNode, otherwise the cast throws ClassCastException.
     */
    public MarkupTextNode getTextField() {
        return (MarkupTextNode) getChild(0);
    }

    @Override
    public String getText3() {
        return getTextField().getDisplayedText();
    }

    @Override
    public void setText2(String text) {
        // clearContent runs before the child is fetched, so child 0 must still be a MarkupTextNode
        // afterwards.
        clearContent();
        getTextField().setText(text);
    }

    @Override
    public void appendText(String text) {
        // Appends to the text from getText, not the displayed text that getText3 returns.
        getTextField().setText(getTextField().getText() + text);
    }
}
