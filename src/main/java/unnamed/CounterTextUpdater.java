/*
 * Each run writes the current count into the label and then increments it, so successive runs show
 * 0, 1, 2 and so on.
 */
package unnamed;

class CounterTextUpdater implements Runnable {
   int count;
   final SelectableLabel label;
   final GameServices owner;

   CounterTextUpdater(GameServices owner, SelectableLabel label) {
      this.owner = owner;
      this.label = label;
      this.count = 0;
   }

   public void run() {
      this.label.setText(String.valueOf(this.count));
      ++this.count;
   }
}
