package unnamed;

import com.bratenor.framework.graphics.engine.entity.EntityGroup;
import com.bratenor.framework.kernel.core.maths.Matrix44;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;

/**
 * Widget with a place on screen: a position in its parent, a size and one appearance, which the
 * skins fill with the decorators of each state. Adding an appearance as a child makes it the
 * widget's appearance instead of a child, so a skin can add the same appearance once per state.
 */
public class PlacedWidget extends Widget {
   private Rectangle scissor;

   /**
    * setXMLAttribute compares only these hashes, not the names, so any attribute name with the
    * same hash is taken as this one.
    */
   public static final int X_HASH = "x".hashCode();
   public static final int Y_HASH = "y".hashCode();
   public static final int WIDTH_HASH = "width".hashCode();
   public static final int HEIGHT_HASH = "height".hashCode();

   protected Appearance appearance;
   protected int x;
   protected int y;
   /**
    * setSize changes this object in place. widgetSize is the same object, so both names see every
    * change.
    */
   public final Dimension size = new Dimension();
   /** The widget's size under the name the widgets that lay out their own content read it. */
   protected final Dimension widgetSize = size;
   /** The widget's appearance under the name those widgets read it (kept by setAppearance). */
   protected Appearance widgetAppearance;
   /** The widget's container, as it stands at the frame's layout (updateLayout). */
   protected PlacedWidget container;
   /** The screen position pinned by setScreenPosition, -1 when none. */
   private int pinnedScreenX = -1;
   private int pinnedScreenY = -1;
   /**
    * The group a widget puts what it draws itself in (GraphWidget's chart): the widget's entity,
    * or a group of its own when it has none; made when the widget is attached.
    */
   protected EntityGroup group;
   /** Smallest size of what the widget draws itself, set by the widget (0 x 0 until then). */
   private ExtendedDimension contentMinSize = new ExtendedDimension(0, 0);
   protected final Dimension prefSize = new Dimension();
   protected Object layoutData;
   protected boolean elementMapRoot;
   protected boolean focusable;
   protected WidgetStatePersister<?> userDefinedManager;
   /**
    * Set by every change that alters the drawing, and cleared only by meshesReset. resetDefaults
    * leaves it as it is.
    */
   protected boolean needsToResetMeshes;
   /**
    * Cleared while a network request the widget waits on is running; the widget is then
    * disabled whatever its own flag says.
    */
   protected boolean netEnabled = true;
   protected EntityGroup entity;
   public final Matrix44 worldMatrix = Matrix44.createIdentity();

   /**
    * Listeners registered per trigger action, in the order they were added.
    */
   private final ArrayList<Object> triggerActions = new ArrayList<Object>();
   /**
    * Kept index for index with triggerActions: entry i of each belongs together, so the two are
    * always added and removed together.
    */
   private final ArrayList<TriggerListener> triggerListeners = new ArrayList<TriggerListener>();

   public PlacedWidget() {
      // enabled is inherited; a new widget starts enabled.
      enabled = true;
   }

   /**
    * The widget's appearance; a plain Appearance is made the first time one is asked for.
    */
   @Override
   public Appearance getAppearance() {
      if (appearance == null) {
         // Goes through setAppearance, so the new appearance gets its parent, element map and
         // widget.
         setAppearance(createAppearance());
      }
      return appearance;
   }

   /**
    * The appearance a widget of this kind starts with.
    */
   protected Appearance createAppearance() {
      return new Appearance();
   }

   /**
    * Replaces the appearance. Setting the current one again does nothing.
    */
   public void setAppearance(final Appearance newAppearance) {
      // Setting the same appearance again returns before the meshes are flagged.
      if (newAppearance == appearance) {
         return;
      }
      appearance = newAppearance;
      // Kept equal to appearance, null included.
      widgetAppearance = newAppearance;
      if (appearance != null) {
         // The appearance is not one of the children, but it looks up its widget as its parent.
         appearance.setParent(this);
         // An appearance that already has an element map keeps it; only a missing one takes the
         // widget's.
         if (appearance.getElementMap() == null) {
            appearance.setElementMap(elementMap);
         }
         appearance.setWidget(this);
      }
      // Flagged even when the appearance is cleared to null.
      setNeedsToResetMeshes();
   }

   /**
    * Whether the appearance can dress this widget: a plain widget takes any appearance.
    */
   public boolean isAppearanceCompatible(final Appearance candidate) {
      return candidate != null;
   }

   @Override
   public void addChild(final UiElement child) {
      if (child instanceof Appearance) {
         // A skin adding one appearance per state ends with the last one added. The earlier ones
         // are replaced here, not disposed.
         setAppearance((Appearance) child);
      } else {
         super.addChild(child);
      }
   }

   public boolean isNetEnabled() {
      return netEnabled;
   }

   public void setNetEnabled(final boolean netEnabled) {
      // Only a real change flags the meshes.
      if (this.netEnabled != netEnabled) {
         this.netEnabled = netEnabled;
         setNeedsToResetMeshes();
      }
   }

   @Override
   public boolean isEnabled() {
      // Both flags must hold, so a running network request disables the widget even when enabled
      // is true.
      return enabled && netEnabled;
   }

   public PlacedWidget getContainer() {
      return getParentOfType(PlacedWidget.class);
   }

   public int getX() {
      return x;
   }

   public int getY() {
      return y;
   }

   public void setX(final int x) {
      this.x = x;
   }

   public void setY(final int y) {
      this.y = y;
   }

   public Point getPosition() {
      return new Point(x, y);
   }

   public void setPosition(final int x, final int y) {
      this.x = x;
      this.y = y;
   }

   public void setPosition(final Point p) {
      setPosition(p.x, p.y);
   }

   /**
    * The flag asks the widget to keep the position for good rather than let its layout move it;
    * the widget keeps whatever position it was given last, so it makes no difference here.
    */
   public void setPosition(final int x, final int y, final boolean userDefined) {
      setPosition(x, y);
   }

   /**
    * The flags keep the position for good and ask for a move animation; the widget takes the
    * position at once, and z, its depth, is not kept by a plain widget.
    */
   public void setPosition(final int x, final int y, final int z, final boolean userDefined, final boolean animated) {
      setPosition(x, y);
   }

   /**
    * Place of the widget in the room its parent leaves around it, from 0 (left) to 1 (right);
    * 0 when it has no parent or fills it.
    */
   public float getXPercInParent() {
      final PlacedWidget container = getContainer();
      // Container 300 wide, widget 100 wide, x 50: free is 200 and the result 0.25. A widget as
      // wide as its container, or wider, gives 0.
      final int free = container == null ? 0 : container.getWidth() - getWidth();
      return free <= 0 ? 0f : (float) x / free;
   }

   public float getYPercInParent() {
      final PlacedWidget container = getContainer();
      final int free = container == null ? 0 : container.getHeight() - getHeight();
      return free <= 0 ? 0f : (float) y / free;
   }

   /**
    * Position on the display: the sum of the positions of this widget and its parent widgets.
    */
   public int getDisplayX() {
      final PlacedWidget container = getContainer();
      // Each container adds its own x. A widget at x 10, in a container at x 40, inside a root at
      // x 5, shows at 55.
      return container == null ? x : container.getDisplayX() + x;
   }

   public int getDisplayY() {
      final PlacedWidget container = getContainer();
      return container == null ? y : container.getDisplayY() + y;
   }

   public int getScreenX() {
      return getDisplayX();
   }

   /**
    * Pins the widget's screen position for its scissor area (getScissor(Rectangle2)) while it
    * draws; (-1, -1) unpins it.
    */
   public void setScreenPosition(final int screenX, final int screenY) {
      this.pinnedScreenX = screenX;
      this.pinnedScreenY = screenY;
   }

   /**
    * The screen area the widget draws in: its pinned screen position (its screen position when
    * none is pinned) and its size, written into area, or into a new rectangle when area is null.
    */
   public Rectangle2 getScissor(final Rectangle2 area) {
      // The position counts as pinned when either coordinate differs from -1. Pinning (5, -1)
      // gives screen y -1, not the widget's own.
      final boolean pinned = pinnedScreenX != -1 || pinnedScreenY != -1;
      final int screenX = pinned ? pinnedScreenX : getScreenX();
      final int screenY = pinned ? pinnedScreenY : getScreenY();
      if (area == null) {
         // With a given area the rectangle is filled in place and returned, and no new one is
         // made.
         return Rectangle2.create(screenX, screenY, getWidth(), getHeight());
      }
      area.set(screenX, screenY, getWidth(), getHeight());
      return area;
   }

   public int getScreenY() {
      return getDisplayY();
   }

   public int getWidth() {
      return size.width;
   }

   public int getHeight() {
      return size.height;
   }

   public Dimension getSize() {
      return size;
   }

   public void setSize(final int width, final int height) {
      // Only a real change flags the meshes, so setting the same size every frame forces no
      // rebuild.
      if (size.width != width || size.height != height) {
         size.setSize(width, height);
         setNeedsToResetMeshes();
      }
   }

   public void setSize(final Dimension d) {
      setSize(d.width, d.height);
   }

   public Dimension getPrefSize() {
      return prefSize;
   }

   public void setPrefSize(final Dimension d) {
      // The values are copied in; the given Dimension is not kept.
      prefSize.setSize(d);
   }

   public Object getLayoutData() {
      return layoutData;
   }

   public void setLayoutData(final Object layoutData) {
      this.layoutData = layoutData;
   }

   public boolean isFocusable() {
      return focusable;
   }

   public boolean getFocusable() {
      return isFocusable();
   }

   public void setFocusable(final boolean focusable) {
      this.focusable = focusable;
   }

   /**
    * The root of the dialog that holds this widget (the nearest container that is the root of its
    * element map): focus moves among the focusable widgets under the same root.
    */
   @SuppressWarnings("unchecked")
   public <P extends PlacedWidget> P getRootFocusParent() {
      // The search starts at the container, so a root widget does not find itself. Null when no
      // container above is a root.
      for (PlacedWidget container = getContainer(); container != null; container = container.getContainer()) {
         if (container.isElementMapRoot()) {
            return (P) container;
         }
      }
      return null;
   }

   /**
    * Told the id of each element map whose root widget unloads (the dialog manager forgets the
    * dialog then).
    */
   private static final java.util.concurrent.CopyOnWriteArrayList<java.util.function.Consumer<String>> rootUnloadListeners =
      new java.util.concurrent.CopyOnWriteArrayList<java.util.function.Consumer<String>>();

   public static void addRootUnloadListener(final java.util.function.Consumer<String> listener) {
      // addIfAbsent tells a listener added twice only once. The copy-on-write list lets a listener
      // remove itself while it is being told.
      rootUnloadListeners.addIfAbsent(listener);
   }

   public static void removeRootUnloadListener(final java.util.function.Consumer<String> listener) {
      rootUnloadListeners.remove(listener);
   }

   /**
    * The widget leaves the interface: it is taken out of its parent with its children and, when
    * it is the root of its element map, the root unload listeners are told the map's id.
    */
   @Override
   public void unload() {
      // The id is taken before dispose, so the listeners get it whatever disposing does to the
      // element map.
      final String mapId = elementMapRoot && getElementMap() != null ? getElementMap().getId() : null;
      dispose();
      if (mapId != null) {
         for (final java.util.function.Consumer<String> listener : rootUnloadListeners) {
            listener.accept(mapId);
         }
      }
   }

   public boolean isElementMapRoot() {
      return elementMapRoot;
   }

   public void setElementMapRoot(final boolean elementMapRoot) {
      this.elementMapRoot = elementMapRoot;
   }

   public EntityGroup getEntity() {
      return entity;
   }

   public void setNeedsToResetMeshes() {
      needsToResetMeshes = true;
   }

   public boolean isNeedsToResetMeshes() {
      return needsToResetMeshes;
   }

   /**
    * Called once the meshes have been rebuilt.
    */
   public void meshesReset() {
      needsToResetMeshes = false;
   }

   /**
    * Registers a listener to run when the given action happens on this widget; with once set it
    * is dropped after its first run.
    */
   public void addTrigger(final Object action, final TriggerListener listener, final boolean once) {
      // A once-listener's action is wrapped so fireTrigger can tell it apart and drop it after its
      // run.
      triggerActions.add(once ? new OnceAction(action) : action);
      triggerListeners.add(listener);
   }

   /**
    * Runs the listeners registered for the action, in the order they were added.
    */
   public void fireTrigger(final Object action, final int key, final short modifiers) {
      // size() is read on every turn, so listeners added while firing are run in this same pass if
      // they match.
      for (int i = 0; i < triggerActions.size(); i++) {
         final Object registered = triggerActions.get(i);
         final boolean once = registered instanceof OnceAction;
         final Object registeredAction = once ? ((OnceAction) registered).action : registered;
         // Actions match by equals. A null action matches only a listener registered for null.
         if (registeredAction == null ? action == null : registeredAction.equals(action)) {
            final TriggerListener listener = triggerListeners.get(i);
            if (once) {
               // The entry is removed before the listener runs, so a listener that fires the same
               // trigger again does not run twice. i steps back so the entry shifted into i is not
               // skipped.
               triggerActions.remove(i);
               triggerListeners.remove(i);
               i--;
            }
            listener.onTrigger(key, modifiers);
         }
      }
   }

   private static final class OnceAction {
      private final Object action;

      private OnceAction(final Object action) {
         this.action = action;
      }
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      enabled = true;
      netEnabled = true;
      x = 0;
      y = 0;
      size.setSize(0, 0);
      prefSize.setSize(0, 0);
      layoutData = null;
      elementMapRoot = false;
      triggerActions.clear();
      triggerListeners.clear();
   }

   public WidgetStatePersister<?> getUserDefinedManager() {
      return userDefinedManager;
   }

   /**
    * The keeper of the widget's user-set place and size: it is registered (saving after each
    * change of layout) and the saved state is put back; the one it replaces is unregistered.
    */
   public void setUserDefinedManager(final WidgetStatePersister<?> manager) {
      if (userDefinedManager != null) {
         // There is no identity check: setting the same manager again unregisters it, registers it
         // anew and restores its saved state.
         userDefinedManager.unregister();
      }
      userDefinedManager = manager;
      if (manager != null) {
         manager.register();
         manager.restore();
      }
   }

   @Override
   public void dispose() {
      // When endBuilding returns true, the widget is left as it is.
      if (endBuilding()) {
         return;
      }
      FocusManager.getInstance().unregister(this);
      setUserDefinedManager(null);
      if (appearance != null) {
         final Appearance a = appearance;
         // The field is cleared before the appearance is disposed, so anything that reads it
         // during that dispose sees no appearance.
         appearance = null;
         a.dispose();
      }
      super.dispose();
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == X_HASH) {
         // Values are trimmed; a value that is not a number throws NumberFormatException. Width
         // and height each keep the other dimension.
         setX(Integer.parseInt(value.trim()));
      } else if (hash == Y_HASH) {
         setY(Integer.parseInt(value.trim()));
      } else if (hash == WIDTH_HASH) {
         setSize(Integer.parseInt(value.trim()), size.height);
      } else if (hash == HEIGHT_HASH) {
         setSize(size.width, Integer.parseInt(value.trim()));
      } else {
         return super.setXMLAttribute(hash, value, parser);
      }
      return true;
   }

   /**
    * The clip rectangle the widget is drawn in (null: not clipped), e.g. moved by a transition.
    */
   public void setScissor(final Rectangle scissor) {
      this.scissor = scissor;
   }

   public Rectangle getScissor() {
      return scissor;
   }

   @Override
   public void onAttach() {
      if (group == null) {
         // The widget's own entity is used when it has one; otherwise a group is checked out. It
         // is made once, on the first attach.
         group = entity != null ? entity : EntityGroup.FACTORY.checkOut();
      }
      super.onAttach();
   }

   public ExtendedDimension getContentMinSize() {
      return contentMinSize;
   }

   /**
    * Sets the smallest size of the widget's own content; its container measures again.
    */
   public void setMinSize(final ExtendedDimension minSize) {
      contentMinSize = minSize;
      final PlacedWidget parentWidget = getContainer();
      if (parentWidget != null) {
         // The container measures again; plain widgets pass the call up, so it climbs as far as
         // the containers go.
         parentWidget.invalidateMinSize();
      }
   }

   /**
    * Told that a child's smallest size changed: a plain widget hands it on to its container.
    */
   public void invalidateMinSize() {
      final PlacedWidget parentWidget = getContainer();
      if (parentWidget != null) {
         parentWidget.invalidateMinSize();
      }
   }

   /**
    * Lays out the appearance's decorators on the widget.
    */
   public void validate() {
      if (appearance != null) {
         appearance.layoutDecorators();
      }
   }

   /**
    * Layout step of the frame's pre-process; returns whether the widget must be drawn again.
    * A plain widget has nothing to lay out.
    */
   public boolean updateLayout(final int updateId) {
      return false;
   }

   /**
    * Layout step of the frame's post-process, once the sizes of the frame are settled; returns
    * whether the widget must be drawn again.
    */
   public boolean postLayout(final int updateId) {
      return false;
   }

   @Override
   public boolean preProcess(final int deltaTime) {
      final boolean alive = super.preProcess(deltaTime);
      // Refreshed on every pre-process, before updateLayout reads it.
      container = getContainer();
      // updateLayout gets deltaTime as its updateId.
      if (updateLayout(deltaTime)) {
         setNeedsToResetMeshes();
      }
      return alive;
   }

   @Override
   public boolean postProcess(final int deltaTime) {
      final boolean alive = super.postProcess(deltaTime);
      if (postLayout(deltaTime)) {
         setNeedsToResetMeshes();
      }
      return alive;
   }

   public void addEffect(final Tween<?> tween) {
      addTween(tween);
   }

   public void removeEffect(final Class<?> type) {
      removeTweens(type);
   }
}
