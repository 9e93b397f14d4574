/*
 * Builds the recipe entries of one crafting table for this owner and shows them under the field
 * name "recipes". Secret recipes are left out unless the active player has learned them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public class RecipeList
extends FieldProviderBase
{
   public static final String RECIPES = "recipes";
   
   private ArrayList<RecipeEntry> recipes;
   
   public RecipeList(int ownerId, int mapId)
   {
      super(ownerId);
   }
   
   public void loadRecipes(int tableId)
   {
      ActiveManager player = GameContext.getInstance().getActiveManager();
      // A new list replaces the old one on each load, so when the table has no iterator the result
      // is empty rather than null.
      this.recipes = new ArrayList();
      Iterator<CraftRecipe> iterator = CraftManager.INSTANCE.getTable(this.ownerId).getRecipes(tableId);
      if(iterator == null)
      {
         return;
      }
      while(iterator.hasNext())
      {
         CraftRecipe recipe = iterator.next();
         // secret recipes are only listed once the player has learned them
         if(recipe.hasOption(CraftOption.SECRET))
         {
            if(!player.getCraftHandler().hasLearnedRecipe(this.ownerId,recipe.getId()))
            {
               continue;
            }
         }
         RecipeEntry entry = new RecipeEntry(recipe,this);
         this.recipes.add(entry);
      }
   }
   
   public boolean hasRecipes()
   {
      // Returns false both before any load and after a load that found nothing.
      return this.recipes != null && this.recipes.size() != 0;
   }
   
   @Override
   public Object getFieldValue(String fieldName)
   {
      // Any other field name falls through to the base provider.
      if(fieldName.equals(RECIPES))
      {
         return this.recipes;
      }
      return super.getFieldValue(fieldName);
   }
   
   @Override
   public short getElementType()
   {
      return 100;
   }
}
