package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import com.bratenor.wakfu.client.binaryStorage.RecipeBinaryData;

/**
 * A recipe record read from the binary data becomes a recipe of its craft's store, listed under
 * each item it takes.
 */
class StorageCraftTest {

    /** One recipe record: id 40 of craft 7, level 12, taking 3 x item 501 and giving 1 x item 900. */
    private static RecipeBinaryData recipeRecord() {
        ByteBuffer buffer = ByteBuffer.allocate(256).order(ByteOrder.LITTLE_ENDIAN);
        // Recipe id 40, craft 7, then a long.
        buffer.putInt(40).putInt(7).putLong(5000L);
        buffer.putInt(0).putInt(0);
        buffer.putInt(12);
        buffer.putInt(1).putInt(501);
        buffer.putInt(1);
        buffer.putInt(1).putInt(900);
        buffer.putInt(0).put((byte) 0).putLong(0L).putLong(0L);
        // Ingredients: count 1, item 501, quantity 3 as a short.
        buffer.putInt(1).putInt(501).putShort((short) 3);
        // Results: count 1, item 900, quantity 1, then a float.
        buffer.putInt(1).putInt(900).putShort((short) 1).putFloat(1.0f);
        buffer.putInt(0);
        RecipeBinaryData data = new RecipeBinaryData();
        data.accept(new BinaryReader(java.util.Arrays.copyOf(buffer.array(), buffer.position())));
        return data;
    }

    @Test
    void aRecipeRecordIsStoredAndListedUnderItsIngredients() {
        // The store is created for craft 7, the same craft the record names.
        RecipeStore store = new RecipeStore(7);
        // Filled with a list of recipes for each ingredient's item id.
        IntMap<Object> byItem = new IntMap<Object>();
        new RecipeLoadListener(store, byItem).handle(recipeRecord());

        MapEntry<CraftRecipe> entries = store.entries();
        assertTrue(entries.hasNext());
        // The cursor has to advance before value() gives an entry.
        entries.advance();
        CraftRecipe recipe = entries.value();
        assertEquals(40, recipe.getId());
        assertEquals(12, recipe.getRequiredLevel());
        assertTrue(recipe.hasQuantity(501));
        assertEquals(900, recipe.getResults()[0].getItemId());
        assertSame(recipe, ((ArrayList<?>) byItem.get(501)).get(0));
    }
}
