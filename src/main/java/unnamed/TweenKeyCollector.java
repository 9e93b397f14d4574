/*
 * Visitor over short-keyed ColorTweeners. accept advances each tweener with filterKey and records
 * its key when advance returns true, then always returns true so the visit goes on. clean, called
 * after the visit, removes the recorded keys from the owner's shortEffects, so the collection is
 * not changed while it is being visited.
 */
package unnamed;

class TweenKeyCollector implements ShortKeyHandler<ColorTweener>
{
   int filterKey;
   final ShortList collectedKeys;
   final ColorEffectController owner;

   TweenKeyCollector(ColorEffectController owner)
   {
      this.owner = owner;
      this.collectedKeys = new ShortList();
   }

   @Override public boolean accept(short key, ColorTweener value)
   {
      if (value.advance(filterKey))
      {
         collectedKeys.add(key);
      }
      return true;
   }

   void clean()
   {
      // Remove the collected tweens from the color effects collection
      for (int i = collectedKeys.size() - 1; i >= 0; i--)
      {
         owner.shortEffects.remove(collectedKeys.getUnchecked(i));
      }
      // Emptying the list lets the same collector be reused for the next pass.
      collectedKeys.clear();
   }
}
