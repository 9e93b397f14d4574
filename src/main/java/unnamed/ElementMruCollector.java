/*
 * Visitor that gathers loaded widgets into a caller-supplied collection when they are not
 * unloading and their element map id is "MRU".
 */
package unnamed;

import java.util.Collection;

class ElementMruCollector implements Acceptor<Widget>
{
   final Collection         mruElements;
   final Translator manager;
   
   ElementMruCollector(final Translator manager, final Collection collection) {
      this.manager = manager;
      this.mruElements = collection;
   }
   
   @Override
   public boolean accept(final Widget element) {
      try
      {
         if (!element.isUnloading() && element.getElementMap().getId().equals("MRU"))
         {
            this.mruElements.add(element);
         }
      }
      catch (final Exception e) {
         Translator.logger.error("Exception levée lors du parcours des éléments chargés pour pouvoir fermer les MRU", e);
      }
      // Always returns true so the traversal goes on; an exception on one widget is logged and
      // that widget is skipped.
      return true;
   }
}
