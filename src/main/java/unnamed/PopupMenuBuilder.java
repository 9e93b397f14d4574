/*
 * Builds a popup menu element anchored at its north hot spot and returns it. The popup holds a
 * button, a label capped at 250 width and a separator, all styled "popupMenu".
 */
package unnamed;

import java.util.Stack;

public class PopupMenuBuilder implements WindowBuilder {
   private Stack<ElementMap> elementStack = new Stack<>();
   private ElementMapRegistry context;

   @Override
   public UiElement build(ElementMapRegistry context, ElementMap elementMap) {
      this.context = context;
      this.elementStack.push(elementMap);
      ElementMap current = this.elementStack.peek();
      String poolName = "popupMenu";
      PopupElement popup = new PopupElement();
      popup.resetDefaults();
      popup.setElementMap(current);
      // poolName is a non-null constant, so only a null map skips registering the popup under the
      // "popupMenu" key.
      if (current != null && poolName != null) {
         current.put("popupMenu", popup);
      }

      popup.setHotSpotPosition(CompassAnchor.NORTH);
      popup.activate();
      ButtonWidget button = new ButtonWidget();
      button.resetDefaults();
      button.setElementMap(current);
      button.setStyle("popupMenu");
      // Children are added in the order button, label, separator; each is released after it is
      // attached and activated.
      popup.addChild(button);
      button.activate();
      button.release();
      BasicLabel label = new BasicLabel();
      label.resetDefaults();
      label.setElementMap(current);
      label.setStyle("popupMenu");
      label.setMaxWidth(250);
      popup.addChild(label);
      label.activate();
      label.release();
      Separator2 separator = new Separator2();
      separator.resetDefaults();
      separator.setElementMap(current);
      separator.setStyle("popupMenu");
      popup.addChild(separator);
      separator.activate();
      separator.release();
      // The popup is released after its children and is still returned to the caller.
      popup.release();
      return popup;
   }
}
