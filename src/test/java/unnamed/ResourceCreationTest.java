package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A resource put on the map is announced to the store's creation listeners, known by the cell it
 * stands on (MapItemStore.addItem, MapItem.getFirstId/getSecondId); a listener removed hears no more.
 */
class ResourceCreationTest {

   @AfterEach
   void forgetItems() {
      // The store is a singleton, so it is cleared to keep one test's items out of the next.
      MapItemStore.getInstance().clear();
   }

   @Test
   void addedItemIsAnnouncedByItsCell() {
      final List<String> heard = new ArrayList<String>();
      // The two ids are the cell the item stands on, so x 12 and y 7 give "12,7".
      final ItemCreationListener listener = item -> heard.add(item.getFirstId() + "," + item.getSecondId());
      MapItemStore.getInstance().addListener(listener);
      MapItemStore.getInstance().addItem(new MapItem(1L, 12f, 7f, 0f));
      MapItemStore.getInstance().removeListener(listener);
      // Once the listener is removed, this item is not heard and the count stays at 1.
      MapItemStore.getInstance().addItem(new MapItem(2L, 3f, 4f, 0f));
      assertEquals(1, heard.size());
      assertEquals("12,7", heard.get(0));
   }
}
