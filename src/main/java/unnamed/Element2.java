package unnamed;

/**
 * What code that builds element trees needs from an element.
 */
public interface Element2 {
   void setElementMap(ElementMap elementMap);

   ElementMap getElementMap();

   void addChild(Container2 child);

   <T> T getParentOfType(Class<T> type);

   void onAttributesInitialized();

   void attach();

   void onChildrenAdded();
}
