/*
 * Defines a recipe kind of type -1 whose options cannot be changed: each add or remove of options
 * throws UnsupportedOperationException. It reports a level factor of 1 and a reward of 0, and
 * always picks the shared EMPTY_RESULT, while quantities can still be added per ingredient level.
 */
package unnamed;

import java.util.Collection;

public class SecretRecipe extends CraftRecipe {
    /**
     * One shared instance is returned by every pickRandomResult call, whatever the level.
     */
    public static final RecipeResultItem EMPTY_RESULT = new RecipeResultItem(-1, (short) 0);
	public static final byte SECRET_TYPE = -1;

	public SecretRecipe(int id, short level) {
        super(-1, id, level, 10000, 100, null, null, null, null);
    }

    @Override
    public byte getType() {
        return SECRET_TYPE;
    }

    @Override
    public void addOption(CraftOption option) {
        throw new UnsupportedOperationException("Impossible de rajouter une propriété sur une SecretRecipe");
    }

    @Override
    public void addOptions(Collection<CraftOption> options) {
        throw new UnsupportedOperationException("Impossible de rajouter une propriété sur une SecretRecipe");
    }

    @Override
    public void removeOption(CraftOption option) {
        throw new UnsupportedOperationException("Impossible de rajouter une propriété sur une SecretRecipe");
    }

    @Override
    public void removeOptions(Collection<CraftOption> option) {
        throw new UnsupportedOperationException("Impossible de rajouter une propriété sur une SecretRecipe");
    }

    @Override
    public double levelFactor(short recipeLevel) {
        return 1;
    }

    @Override
    public long computeReward(short recipeLevel, Source source) {
        return 0;
    }

    @Override
    public RecipeResultItem pickRandomResult(short recipeLevel) {
        return EMPTY_RESULT;
    }

    public void addQuantity(int quantity, short ingLevel) {
        // This adds to the quantities inherited from CraftRecipe, and it is the only method shown
        // here that changes the recipe after construction.
        this.quantities.add(quantity, ingLevel);
    }

}
