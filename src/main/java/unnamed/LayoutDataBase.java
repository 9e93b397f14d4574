package unnamed;

/**
 * Base of the layout data a widget carries as a child element (SpringLayoutData): once its
 * attributes are set under a parent it is in the tree and knows the widget it belongs to
 * (parentWidget, onAddedToTree); child elements come in through attachWidget; its frame work is
 * done in handleEvent, run by the pre-process step it asks for with setNeedsToPreProcess.
 */
public abstract class LayoutDataBase extends UiElement {
    protected UiElement parentWidget;
    private boolean inTree;

    public boolean isInTree() {
        return inTree;
    }

    @Override
    public void addChild(final Widget child) {
        attachWidget(child);
    }

    public void attachWidget(final Widget attached) {
        super.addChild(attached);
    }

    @Override
    public void onAttributesInitialized() {
        super.onAttributesInitialized();
        if (!inTree && parent != null) {
            inTree = true;
            parentWidget = parent;
            onAddedToTree();
        }
    }

    /**
     * Called once the data sits under its widget.
     */
    public void onAddedToTree() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        inTree = false;
        parentWidget = null;
    }

    @Override
    public boolean preProcess(final int deltaTime) {
        final boolean alive = super.preProcess(deltaTime);
        return handleEvent(deltaTime) && alive;
    }

    /**
     * The data's work for the frame; false when it is no longer alive.
     */
    public boolean handleEvent(final int eventType) {
        return true;
    }
}
