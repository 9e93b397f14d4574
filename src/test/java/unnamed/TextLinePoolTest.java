package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class TextLinePoolTest {

   @Test
   void aLineGivenBackComesBackEmpty() {
      // Lines are pooled. release must reset the text, children and offset, or the next borrow
      // would start dirty.
      final ButtonState line = ButtonState.borrow();
      line.addText("first", 0, 30);
      line.setOffset(7);
      line.release();
      final ButtonState again = ButtonState.borrow();
      try {
         assertTrue(again.isEmpty());
         assertEquals(0, again.childCount());
         assertEquals(0, again.getOffset());
      } finally {
         // Released in finally so a failed check still returns the line to the shared pool.
         again.release();
      }
   }
}
