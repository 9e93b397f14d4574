package unnamed;

import java.util.Stack;

public class PopupMenuBuilder implements WindowBuilder {
   private Stack<ElementMap> elementStack = new Stack<>();
   private ElementRegistry2 context;

   /**
    * Builds a popup with a button, a label and a separator, all styled "popupMenu", and registers
    * the popup in the map under that name.
    */
   @Override
   public Container2 build(ElementRegistry2 context, ElementMap cache) {
      this.context = context;
      this.elementStack.push(cache);
      ElementMap _Active = this.elementStack.peek();
      String poolName = "popupMenu";
      PopupElement _PopupElement = new PopupElement();
      _PopupElement.resetDefaults();
      _PopupElement.setElementMap(_Active);
      // Registration is skipped when no map was passed, but the popup is still built and returned.
      if (_Active != null && poolName != null) {
         _Active.put("popupMenu", _PopupElement);
      }

      _PopupElement.setHotSpotPosition(CompassAnchor.NORTH);
      _PopupElement.activate();
      Button2 _Button = new Button2();
      _Button.resetDefaults();
      _Button.setElementMap(_Active);
      _Button.setStyle("popupMenu");
      _PopupElement.addChild(_Button);
      _Button.activate();
      _Button.release();
      Label3 _Label = new Label3();
      _Label.resetDefaults();
      _Label.setElementMap(_Active);
      _Label.setStyle("popupMenu");
      // Caps the label's width at 250.
      _Label.setMaxWidth(250);
      _PopupElement.addChild(_Label);
      _Label.activate();
      _Label.release();
      Separator2 _Separator = new Separator2();
      _Separator.resetDefaults();
      _Separator.setElementMap(_Active);
      _Separator.setStyle("popupMenu");
      _PopupElement.addChild(_Separator);
      _Separator.activate();
      _Separator.release();
      _PopupElement.release();
      return _PopupElement;
   }
}
