/*
 * Attaches display views to an interactive element. It reads the element's view ids from the
 * element data and looks each id up through the provider.
 */
package unnamed;

public class InteractiveElementViewBinder<T extends Cell3, C extends ElementViewProvider<T>, D extends ElementViewData> extends InteractiveElementLoader<T, C, D> {
    @Override
    protected void addViews(T element, D interactiveElement) {
      int[] viewIds = interactiveElement.getViewIds(element.getId());
      // Checked only when assertions are on; otherwise a null array throws NullPointerException at
      // the loop below.
      assert viewIds != null : "element interactif " + element.getId() + " n'a pas de vue";
      
      // Both branches attach the same views; this one also logs each id, so the level check runs
      // once and not per view.
      if (log.isTraceEnabled()) {
         for (int i = 0; i < viewIds.length; i++) {
            int viewId = viewIds[i];
            log.trace("Adding view " + viewId + " to element " + element.getId());
            ItemGems view = this.getView(viewId);
            // Ids the provider cannot resolve are skipped and not attached.
            if (view != null) {
               element.addView(view);
            }
         }
      } else {
         for (int i = 0; i < viewIds.length; i++) {
            ItemGems view = this.getView(viewIds[i]);
            if (view != null) {
               element.addView(view);
            }
         }
      }
      
   }

   public ItemGems getView(int viewId) {
      return ((ElementViewProvider) provider).getView(viewId);
   }
}
