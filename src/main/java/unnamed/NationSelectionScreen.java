/*
 * Interactive element that offers only a READ action. Performing READ pushes a new FrameListener
 * for this element onto the game context. Its single context-menu entry uses the book visual and
 * the "nationSelectionBoard" key, and its displayed name is the localized string for that same
 * key. Opening marks it usable.
 */
package unnamed;

import org.apache.log4j.Logger;

public class NationSelectionScreen extends InteractiveElementBase {
    static final Logger LOG = Logger.getLogger(NationSelectionScreen.class);

    public NationSelectionScreen() {
    }

    @Override
    public void onMessage(ItemGems message) {
    }

    @Override
    public boolean onAction(ElementAction mode, ActionContext args) {
       // startAction and endAction bracket every mode, but only READ pushes the frame. The method
       // returns true for every mode.
       this.startAction(mode);
       if(mode == ElementAction.READ) {
          GameContext.getInstance().pushFrame(new FrameListener(this));
       }
       this.endAction(mode);
       boolean shouldConsume = true;
       return shouldConsume;
    }

    @Override
    public ElementAction getDefaultAction() {
       ElementAction defaultAction;
       defaultAction = ElementAction.READ;
       return defaultAction;
    }

    @Override
    public ElementAction[] getAvailableActions() {
       return new ElementAction[] {ElementAction.READ};
    }

    @Override
    public ContextMenuAction[] getElements() {
       MenuAction readItem;
       // The entry's action type is READ, matching getDefaultAction and the only available action.
       readItem = ((MenuAction)ActionRegistry.GENERIC_INTERACTIVE_ACTION.create());
       readItem.setVisual(Category.BOOK.id);
       readItem.setName("nationSelectionBoard");
       readItem.setActionType(ElementAction.READ);
       return new ContextMenuAction[] {readItem};
    }

    @Override
    public String getName() {
       String valueOf;
       MarkupBuilder builder = new MarkupBuilder();
       // Uses the same key as the menu entry's name, so the title and the menu label come from one
       // localized string.
       valueOf = LocalizationManager.getInstance().getString("nationSelectionBoard");
       builder.appendText(valueOf);
       return builder.finish();
    }

    @Override
    public void onOpen() {
       super.onOpen();
       this.setUsable(true);
    }

    @Override
    public void onClose() {
       super.onClose();
    }
}
