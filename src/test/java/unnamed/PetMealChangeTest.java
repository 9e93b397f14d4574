package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.ByteBuffer;
import java.util.Iterator;

import org.junit.jupiter.api.Test;

class PetMealChangeTest {
    @Test
    void lastMealChangeSetsTheDateOnThePetItem() {
        final long lastMeal = 1_700_000_000_000L;
        // The layout is an 8-byte item id, a 2-byte change count, a 1-byte change type and an
        // 8-byte date: 19 bytes in all.
        final ByteBuffer data = ByteBuffer.allocate(8 + 2 + 1 + 8);
        // The type byte is the enum ordinal, so reordering ChangeType changes what this message
        // decodes to.
        data.putLong(42L).putShort((short) 1).put((byte) ChangeType.LAST_MEAL_DATE.ordinal()).putLong(lastMeal);
        final PetChangeMessage message = new PetChangeMessage();
        assertTrue(message.decode(data.array()));
        assertEquals(42L, message.getItemId());

        final Item9 pet = new Item9();
        final ItemEvent event = new ItemEvent(pet);
        final Iterator changes = message.getChanges();
        // Each decoded change is applied to the item through the event.
        while (changes.hasNext()) {
            ((Change) changes.next()).apply(event);
        }
        assertEquals(lastMeal, pet.getLastMealDate());
    }
}
