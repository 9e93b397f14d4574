package unnamed;

/**
 * What code that builds element trees needs from an element.
 */
public interface BuildableElement {
   void setElementMap(ElementMap elementMap);

   ElementMap getElementMap();

   void addChild(UiElement child);

   <T> T getParentOfType(Class<T> type);

   /**
    * The three hooks are named for the build steps they follow.
    */
   void onAttributesInitialized();

   void attach();

   void onChildrenAdded();
}
