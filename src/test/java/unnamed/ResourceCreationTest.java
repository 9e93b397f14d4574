package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * A resource put on the map is announced to the store's creation listeners, known by the cell it
 * stands on (ItemStore2.addItem, Item12.getFirstId/getSecondId); a listener removed hears no more.
 */
class ResourceCreationTest {

   @AfterEach
   void forgetItems() {
      ItemStore2.getInstance().clear();
   }

   @Test
   void addedItemIsAnnouncedByItsCell() {
      final List<String> heard = new ArrayList<String>();
      final ItemCreationListener listener = item -> heard.add(item.getFirstId() + "," + item.getSecondId());
      ItemStore2.getInstance().addListener(listener);
      ItemStore2.getInstance().addItem(new Item12(1L, 12f, 7f, 0f));
      ItemStore2.getInstance().removeListener(listener);
      ItemStore2.getInstance().addItem(new Item12(2L, 3f, 4f, 0f));
      assertEquals(1, heard.size());
      assertEquals("12,7", heard.get(0));
   }
}
