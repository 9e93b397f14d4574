package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Element that can be shown: it has an enabled and a visible flag, and, when it decorates an
 * appearance, the state of the appearance in which it shows.
 */
public class Widget extends UiElement {
   /**
    * String.hashCode is fixed by the language, so these hashes are stable from run to run.
    */
   public static final int STATE_HASH = "state".hashCode();
   public static final int ENABLED_HASH = "enabled".hashCode();
   public static final int VISIBLE_HASH = "visible".hashCode();

   /**
    * Starts false, and resetDefaults sets it to false again.
    */
   protected boolean enabled;
   protected boolean visible = true;
   protected String state;
   protected boolean decoratorSwitch;
   protected boolean removable;
   /** The modal level the ModalManager gave this element; -1 (none) for the others. */
   protected short modalLevel = -1;
   protected int treePosition;
   /**
    * Appearance this element decorates, and the widget it is drawn on, when it is a decorator.
    */
   protected Appearance decoratorAppearance;
   protected PlacedWidget decoratedWidget;
   /**
    * Listeners of each kind of event, in the order they were added; a listener added "once" is
    * dropped after its first call.
    */
   private HashMap<DragType, ArrayList<EventListenerEntry>> eventListeners;

   /**
    * Ties a listener to its once flag; one listener registered both ways makes two separate
    * entries.
    */
   private static final class EventListenerEntry {
      final ElementFilterListener listener;
      final boolean once;

      EventListenerEntry(final ElementFilterListener listener, final boolean once) {
         this.listener = listener;
         this.once = once;
      }
   }

   public Widget() {
   }

   public boolean isEnabled() {
      return enabled;
   }

   public void setEnabled(final boolean enabled) {
      this.enabled = enabled;
   }

   public boolean isVisible() {
      return visible;
   }

   public boolean getVisible() {
      return visible;
   }

   public void setVisible(final boolean visible) {
      this.visible = visible;
   }

   /**
    * State of the owning appearance in which this element shows; null until an appearance gives
    * it one.
    */
   public String getState() {
      return state;
   }

   public void setState(final String state) {
      this.state = state;
   }

   /**
    * The state doubles as the label that Appearance.setEnabled matches.
    */
   public String getLabel() {
      return state;
   }

   public boolean isDecoratorSwitch() {
      return decoratorSwitch;
   }

   public void setDecoratorSwitch(final boolean decoratorSwitch) {
      this.decoratorSwitch = decoratorSwitch;
   }

   public boolean isRemovable() {
      return removable;
   }

   public void setRemovable(final boolean removable) {
      this.removable = removable;
   }

   public short getModalLevel() {
      return modalLevel;
   }

   public void setModalLevel(final short modalLevel) {
      this.modalLevel = modalLevel;
   }

   public int getTreePosition() {
      return treePosition;
   }

   public void setTreePosition(final int treePosition) {
      this.treePosition = treePosition;
   }

   public void setDecoratorAppearance(final Appearance appearance) {
      decoratorAppearance = appearance;
   }

   public Appearance getDecoratorAppearance() {
      return decoratorAppearance;
   }

   public void setWidget(final PlacedWidget widget) {
      decoratedWidget = widget;
   }

   /**
    * Widget the element is drawn on: the one it was given, else its appearance's widget.
    */
   public PlacedWidget getWidget() {
      // A widget that was given takes precedence; the appearance's is only a fallback, read on
      // each call.
      if (decoratedWidget == null && decoratorAppearance != null) {
         return decoratorAppearance.getWidget();
      }
      return decoratedWidget;
   }

   public void addEventListener(final DragType type, final ElementFilterListener listener, final boolean once) {
      // The map is created lazily, so elements that never get listeners carry none.
      if (eventListeners == null) {
         eventListeners = new HashMap<DragType, ArrayList<EventListenerEntry>>();
      }
      // No duplicate check: adding the same listener twice makes it called twice.
      eventListeners.computeIfAbsent(type, t -> new ArrayList<EventListenerEntry>()).add(new EventListenerEntry(listener, once));
   }

   public void addListener(final DragType type, final ElementFilterListener listener, final boolean once) {
      addEventListener(type, listener, once);
   }

   /**
    * Registers the listener exactly as addEventListener and addListener do.
    */
   public void sendEvent(final DragType type, final ElementFilterListener listener, final boolean once) {
      addEventListener(type, listener, once);
   }

   /**
    * Removes the listener as it was added for that kind of event.
    */
   public void removeEventListener(final DragType type, final ElementFilterListener listener, final boolean once) {
      if (eventListeners == null) {
         return;
      }
      final ArrayList<EventListenerEntry> list = eventListeners.get(type);
      if (list == null) {
         return;
      }
      for (int i = 0; i < list.size(); i++) {
         final EventListenerEntry e = list.get(i);
         // Both the listener and its once flag must match, so a call with false does not remove an
         // entry added with true. Only the first match is removed.
         if (e.listener == listener && e.once == once) {
            list.remove(i);
            return;
         }
      }
   }

   public void removeListener(final DragType type, final ElementFilterListener listener, final boolean once) {
      removeEventListener(type, listener, once);
   }

   public boolean hasEventListener(final DragType type) {
      if (eventListeners == null) {
         return false;
      }
      final ArrayList<EventListenerEntry> list = eventListeners.get(type);
      return list != null && !list.isEmpty();
   }

   /**
    * Gives the event to the listeners of its kind, in order, dropping the "once" ones as they are
    * called. A listener answering false has handled it: the others are not called and false is
    * returned.
    */
   public boolean dispatchEvent(final ActionEvent event) {
      if (eventListeners == null) {
         // With no listeners at all the dispatch counts as not stopped and returns true.
         return true;
      }
      final ArrayList<EventListenerEntry> list = eventListeners.get(event.getType());
      if (list == null || list.isEmpty()) {
         return true;
      }
      // Loops over a copy, so listeners may add or remove entries during the dispatch without
      // upsetting the loop.
      for (final EventListenerEntry e : new ArrayList<EventListenerEntry>(list)) {
         if (e.once) {
            // A once entry is dropped before its call, so it is gone even when that call stops the
            // dispatch, and a dispatch started from inside it does not meet it again.
            list.remove(e);
         }
         // Listeners after one answering false keep their once entries, since they were never
         // reached.
         if (!e.listener.accepts(event)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Whether this element is the given one or lies inside it.
    */
   public boolean isInside(final Widget ancestor) {
      // Walks up the parent chain, and an element counts as inside itself. A null ancestor gives
      // false, since the loop ends at null.
      UiElement c = this;
      while (c != null) {
         if (c == ancestor) {
            return true;
         }
         c = c.getParent();
      }
      return false;
   }

   /**
    * A plain element has no appearance; widgets override this.
    */
   public Appearance getAppearance() {
      return null;
   }

   /**
    * Descendant whose element-map id ends with the given theme element name, or null. With
    * recursive false only the direct children are looked at.
    */
   public PlacedWidget getWidgetByThemeElementName(final String name, final boolean recursive) {
      // Direct children are all checked before any descent, so a matching child wins over a match
      // inside an earlier sibling.
      for (int i = 0; i < children.size(); i++) {
         final UiElement child = children.get(i);
         if (child instanceof PlacedWidget) {
            final String childId = child.getId();
            // The id matches when it is equal or when its last dotted segment equals the name:
            // "ok" matches "dialog.ok" but not "dialog.look".
            if (childId != null && (childId.equals(name) || childId.endsWith("." + name))) {
               return (PlacedWidget) child;
            }
         }
      }
      if (recursive) {
         for (int i = 0; i < children.size(); i++) {
            final UiElement child = children.get(i);
            // Only children that are Widgets are searched further; the children of other elements
            // are skipped.
            if (child instanceof Widget) {
               final PlacedWidget found = ((Widget) child).getWidgetByThemeElementName(name, true);
               if (found != null) {
                  return found;
               }
            }
         }
      }
      return null;
   }

   /**
    * Marks the element's drawing as out of date; the widget that owns it redraws.
    */
   public void invalidate() {
      final PlacedWidget owner = getParentOfType(PlacedWidget.class);
      // With no PlacedWidget owner, nothing is marked.
      if (owner != null) {
         owner.setNeedsToResetMeshes();
      }
   }

   @Override
   public void resetDefaults() {
      super.resetDefaults();
      // The values match the field initializers, so a reset element looks newly built; the
      // listener map is emptied but kept.
      enabled = false;
      visible = true;
      state = null;
      decoratorSwitch = false;
      removable = false;
      modalLevel = -1;
      treePosition = 0;
      decoratorAppearance = null;
      decoratedWidget = null;
      if (eventListeners != null) {
         eventListeners.clear();
      }
   }

   @Override
   public void copyTo(final UiElement copy) {
      super.copyTo(copy);
      // Only the flags and state are copied; modal level, tree position and decorator links stay
      // as the copy had them.
      if (copy instanceof Widget) {
         final Widget w = (Widget) copy;
         w.enabled = enabled;
         w.visible = visible;
         w.state = state;
         w.decoratorSwitch = decoratorSwitch;
         w.removable = removable;
         // A copy (a list cell's widget made from its template) answers the same events.
         if (eventListeners != null) {
            for (final java.util.Map.Entry<DragType, ArrayList<EventListenerEntry>> entry : eventListeners.entrySet()) {
               for (final EventListenerEntry e : entry.getValue()) {
                  if (!e.once) {
                     // Added after any listeners the copy already holds; none of the copy's own
                     // listeners are removed.
                     w.addEventListener(entry.getKey(), e.listener, false);
                  }
               }
            }
         }
      }
   }

   @Override
   public boolean setXMLAttribute(final int hash, final String value, final XmlAttributeParser parser) {
      if (hash == STATE_HASH) {
         setState(value);
      } else if (hash == ENABLED_HASH) {
         // Boolean.parseBoolean: anything other than "true", in any case, gives false.
         setEnabled(Boolean.parseBoolean(value));
      } else if (hash == VISIBLE_HASH) {
         setVisible(Boolean.parseBoolean(value));
      } else {
         // Returning true means the attribute was taken here; other hashes go to the parent class.
         return super.setXMLAttribute(hash, value, parser);
      }
      return true;
   }

   @Override
   public boolean setPropertyAttribute(final int hash, final Object value) {
      if (hash == STATE_HASH) {
         // Values that are not strings are stored as their string form, and null clears the state.
         setState(value == null ? null : String.valueOf(value));
      } else if (hash == ENABLED_HASH) {
         // Only Boolean.TRUE or the exact string "true" count as true; "TRUE" gives false, unlike
         // the XML path, which ignores case.
         setEnabled(Boolean.TRUE.equals(value) || "true".equals(value));
      } else if (hash == VISIBLE_HASH) {
         setVisible(Boolean.TRUE.equals(value) || "true".equals(value));
      } else {
         return super.setPropertyAttribute(hash, value);
      }
      return true;
   }
}
