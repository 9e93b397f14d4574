package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bratenor.wakfu.client.WakfuClientInstance;

import org.junit.jupiter.api.Test;

/**
 * The inventory that the world bar's inventory button opens lists the items of the player's bags,
 * read through its local "editableBag" (the view of all bags over the player's bags).
 */
class InventoryBagsTest {
    @Test
    void theInventoryListsThePlayersBags() throws InventoryException {
        // The dialog needs the root window and the registered dialog types before the inventory
        // can open.
        final InterfaceScreen screen = new InterfaceScreen(WakfuClientInstance.WINDOW_WIDTH, WakfuClientInstance.WINDOW_HEIGHT);
        Translator.getInstance().attachRootWindow(screen);
        DialogTypes.registerAll();
        final AbstractItemContainer bags = GameContext.getInstance().getActiveManager().getBags();
        final ItemBounds bag = new ItemBounds(7001L, 12);
        final Item9 item = new Item9(700101L);
        bag.addItemAt(item, (short) 0);
        // The bag goes into the player's shared bags, so the finally block must take it out again.
        bags.addBag(bag);
        ControlCenterActions.openInventory(null);
        try {
            final GridList list = (GridList) Translator.getInstance().getElementMaps().getElementMap("equipmentDialog").getElement("itemList");
            assertEquals(1, list.getContent().size());
            assertSame(item, list.getContent().get(0));
        } finally {
            // Repeat the call, remove the bag and run one update, so that no dialog or bag carries
            // over into other tests.
            ControlCenterActions.openInventory(null);
            bags.removeBag(7001L);
            Translator.getInstance().onUpdate(screen, 0);
        }
    }
}
