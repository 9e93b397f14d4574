package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class RecycleIngredientsTest {

    @AfterEach
    void emptyTheMachine() {
        // RecycleFrame is a singleton, so its items and frame registration would otherwise carry
        // over to the next test.
        RecycleFrame.getInstance().items.clear();
        GameContext.getInstance().removeFrame(RecycleFrame.getInstance());
    }

    private static Item9 item(final long uniqueId) {
        final Item9 item = new Item9(uniqueId);
        // The unique id is what the ingredients are keyed by (11 and 12 below).
        item.setUniqueId(uniqueId);
        return item;
    }

    @Test
    void eachItemPutInGoesToTheIngredientsWithItsQuantityAndCountsForTheTime() {
        final RecycleFrame frame = RecycleFrame.getInstance();
        frame.items.put(item(11L), (short) 3);
        frame.items.put(item(12L), (short) 2);
        final RecycleStartListener listener = new RecycleStartListener(frame, null, null);
        final LongToShortMap ingredients = new LongToShortMap();
        final int[] count = {0};

        frame.items.visitAll(new RecycleItemCounter(listener, ingredients, count));

        assertEquals(2, ingredients.size());
        assertEquals(3, ingredients.get(11L));
        assertEquals(2, ingredients.get(12L));
        // The count sums the quantities: 3 + 2 = 5.
        assertEquals(5, count[0]);
    }

    @Test
    void theCloseMessageTakesTheFrameOut() {
        final GameContext context = GameContext.getInstance();
        context.addFrame(RecycleFrame.getInstance());
        assertTrue(context.hasFrame(RecycleFrame.getInstance()));

        // The frame is gone as soon as post returns.
        context.post(RecycleFrame.createAction());

        assertFalse(context.hasFrame(RecycleFrame.getInstance()));
    }
}
