/*
 * Checks that, after two addHistory calls, RequestTask.getLatest returns the very HistoryEntry
 * object added second.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class RequestTaskTest {

   @Test
   void theLatestHistoryEntryIsTheLastOneAdded() {
      RequestTask task = new RequestTask(1L, 0, 0L, -1L);
      HistoryEntry first = new HistoryEntry(10L, 1L);
      HistoryEntry second = new HistoryEntry(20L, 2L);
      task.addHistory(first);
      task.addHistory(second);
      assertSame(second, task.getLatest());
   }
}
