/*
 * Tracks modal widgets through one shared instance, keeping them sorted with ModalLevelComparator
 * and recording the highest level in use. showModal assigns a level at or above LEVEL_MODAL and
 * keeps a full-screen colored blocker panel in layer 26000 beside the widget, creating the blocker
 * when needed. removeWidget recomputes the highest remaining level, then either destroys the
 * blocker once the list empties or moves it next to the last widget in sorted order.
 * isClickAllowed compares the modal level of the widget under a point with that of the widget at
 * index 0. Focus is cleared through FocusManager when addWidget raises the level and on every
 * showModal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class ModalManager
{
    private static ModalManager instance;
    /**
     * Level bands set in the static block to 1, 10000, 20000 and 30000.
     */
    public static short LEVEL_MIN;
    public static short LEVEL_LOW;
    public static short LEVEL_MODAL;
    public static short LEVEL_TOP;
    private ArrayList<Widget> modalWidgets;
    /**
     * Highest modal level among tracked widgets, 0 at start.
     */
    private short currentLevel;
    private static Comparator<Widget> LEVEL_COMPARATOR;
    /**
     * Full-screen panel kept under the top modal widget. It is null until showModal first creates
     * it and becomes null again after the last tracked widget is removed.
     */
    private ContainerWidget blocker;
    
    private ModalManager()
    {
        super();
        this.modalWidgets = new ArrayList<Widget>();
        this.currentLevel = 0;
    }
    
    public static ModalManager getInstance()
    {
        return ModalManager.instance;
    }
    
    public void addWidget(final Widget widget)
    {
        // The level only rises here. A lower-level widget is added without changing currentLevel
        // or touching focus.
        if (widget.getModalLevel() > this.currentLevel)
        {
            this.currentLevel = widget.getModalLevel();
            FocusManager.getInstance().clearFocusIfModalChanged();
        }
        this.modalWidgets.add(widget);
        // Re-sorted on every add, so index 0 and the last index follow the comparator's order.
        Collections.sort(this.modalWidgets, ModalManager.LEVEL_COMPARATOR);
    }
    
    public void showModal(final Widget widget)
    {
        // The first modal jumps straight to LEVEL_MODAL and later ones stack one above it. For
        // example, with currentLevel 0 the widget gets 20000 and the next one gets 20001.
        if (this.currentLevel + 1 < ModalManager.LEVEL_MODAL)
        {
            this.currentLevel = ModalManager.LEVEL_MODAL;
        }
        else
        {
            ++this.currentLevel;
        }
        widget.setModalLevel(this.currentLevel);
        FocusManager.getInstance().clearFocusIfModalChanged();
        this.modalWidgets.add(widget);
        Collections.sort(this.modalWidgets, ModalManager.LEVEL_COMPARATOR);
        // the shown root, whose layer 26000 holds the modal widget (Translator.loadMessageBox)
        final RootContainer rootContainer = Translator.getInstance().getRootWindow().getMasterRootContainer();
        final LayeredContainer layeredContainer = rootContainer.getLayeredContainer();
        final int lastPosition = layeredContainer.getWidgetPositionInLayer((PlacedWidget)widget);
        // a full-screen blocking panel is kept just below the topmost modal widget
        if (this.modalWidgets.size() == 1 || this.blocker == null)
        {
            (this.blocker = new ContainerWidget()).onCheckOut();
            // a plain panel lets the pointer through: the blocker takes it
            this.blocker.setNonBlocking(false);
            final Positioner positioner = new Positioner();
            positioner.onCheckOut();
            positioner.setAlign(Anchor.CENTER);
            // Sized to the whole root container so it covers everything behind the modal.
            positioner.setSize(rootContainer.getSize());
            this.blocker.setLayoutData(positioner);
            final ColorFill colorFill = new ColorFill();
            colorFill.onCheckOut();
            colorFill.setColor(Translator.getInstance().getDefaultBounds());
            this.blocker.getAppearance().add(colorFill);
            this.blocker.setSize(rootContainer.getSize());
            layeredContainer.addWidgetToLayer(this.blocker, 26000, lastPosition);
        }
        else
        {
            // An existing blocker is moved to the slot just before the new widget's position; a
            // new one is added at that position itself.
            layeredContainer.setWidgetPositionInLayer(this.blocker, lastPosition - 1);
        }
    }
    
    public void removeWidget(final Widget widget)
    {
        // Only when the removed widget held the top level is currentLevel recomputed, as the
        // highest level among the other widgets, or 0 if there are none. For example, removing
        // 20001 from {20000, 20001} leaves 20000.
        if (widget.getModalLevel() == this.currentLevel)
        {
            this.currentLevel = 0;
            for (final Widget child : this.modalWidgets)
            {
                if (child != widget && child.getModalLevel() > this.currentLevel)
                {
                    this.currentLevel = child.getModalLevel();
                }
            }
        }
        if (this.modalWidgets.remove(widget))
        {
            if (this.modalWidgets.isEmpty())
            {
                // The last modal going away destroys the blocker (none when only addWidget ran).
                if (this.blocker != null)
                {
                    this.blocker.destroySelf();
                    this.blocker = null;
                }
            }
            else if (this.blocker != null)
            {
                final LayeredContainer layeredContainer = Translator.getInstance().getRootWindow().getMasterRootContainer().getLayeredContainer();
                final int firstPosition = layeredContainer.getWidgetPositionInLayer((PlacedWidget)this.modalWidgets.get(this.modalWidgets.size() - 1));
                final int lastPosition = layeredContainer.getWidgetPositionInLayer(this.blocker);
                // The last widget in sorted order is treated as the top one. For example, with
                // that widget at position 5, a blocker at 2 moves to 4 and a blocker at 7 moves to
                // 5.
                layeredContainer.setWidgetPositionInLayer(this.blocker, firstPosition - (lastPosition < firstPosition ? 1 : 0));
            }
        }
    }
    
    public void removeAllElements()
    {
        // Clears the list only; currentLevel and the blocker are left as they are.
        this.modalWidgets.clear();
    }
    
    public short getCurrentLevel()
    {
        return this.currentLevel;
    }
    
    /**
     * The two ints are used as the point passed to InterfaceRoot.getWidget.
     */
    public boolean isClickAllowed(final int newWidth, final int newHeight)
    {
        if (!this.modalWidgets.isEmpty())
        {
            PlacedWidget target;
            // climb to the first ancestor that has a modal level
            for (target = InterfaceRoot.getInstance().getWidget(newWidth, newHeight); target != null && target.getModalLevel() == -1 && target != InterfaceRoot.getInstance(); target = target.getParentOfType(PlacedWidget.class))
            {}
            if (target != null)
            {
                // Allowed when the found widget's level is at least that of the widget at index 0.
                // If the climb stops at the interface root, the root's own level is compared. A
                // null target or an empty list allows the click.
                return target.getModalLevel() >= this.modalWidgets.get(0).getModalLevel();
            }
        }
        return true;
    }
    
    public boolean isEmpty()
    {
        return this.modalWidgets.isEmpty();
    }
    
    static
    {
        ModalManager.instance = new ModalManager();
        ModalManager.LEVEL_MIN = 1;
        ModalManager.LEVEL_LOW = 10000;
        ModalManager.LEVEL_MODAL = 20000;
        ModalManager.LEVEL_TOP = 30000;
        // ModalLevelComparator decides the sort order used by addWidget and showModal.
        ModalManager.LEVEL_COMPARATOR = new ModalLevelComparator();
    }
}
