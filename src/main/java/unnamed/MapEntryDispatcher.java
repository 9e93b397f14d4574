/*
 * Visitor that routes each player report to the registry entry with the same key, looking in
 * winners before losers.
 */
package unnamed;

class MapEntryDispatcher implements IdElementVisitor<PlayerReportInfo>
{
   final ElementRegistry registry;
   
   MapEntryDispatcher(final ElementRegistry mainRegistry) {
      this.registry = mainRegistry;
   }
   
   @Override
   public boolean visit(final long key, final PlayerReportInfo value) {
      FightReportEntry uiRegistry = this.registry.winners.get(key);
      
      if (uiRegistry == null) {
         uiRegistry = this.registry.losers.get(key);
      }
      
      // Keys found in neither map are ignored, and true is still returned so the visit continues.
      if (uiRegistry == null) {
         return true;
      }
      
      uiRegistry.receive(value);
      
      return true;
   }
}
