/*
 * Keeps every open DialogRecord in a list per id inside one shared singleton, so that opening a
 * message can check what is already open under the same id. open checks that list only for
 * single-option messages, and may refuse or close an earlier record. It then asks the Translator
 * for a new record and stores it; remove drops a record from its id's list.
 */
package unnamed;

import java.util.ArrayList;

public final class BucketRegistry {
   private static final BucketRegistry instance = new BucketRegistry();
   private final IntMap<ArrayList<DialogRecord>> recordsByBucket = new IntMap<ArrayList<DialogRecord>>();

   private BucketRegistry() {
   }

   public static BucketRegistry getInstance() {
      return instance;
   }

   public DialogRecord open(DialogMessage dialogMessage) {
      if (dialogMessage.isSingleOption()) {
         ArrayList<DialogRecord> records = this.getBucket(dialogMessage.getId());
         if (records != null) {
            int n = records.size();
            for (int i = 0; i < n; i++) {
               DialogRecord record = records.get(i);
               // The list is checked in order. Any record at an equal or higher level blocks the
               // new message: null is returned and nothing is created or stored. A lower-level
               // single-option record met first is closed, and the scan stops without comparing
               // later entries.
               if (record.getLevel() >= dialogMessage.getLevel()) {
                  return null;
               } else if (record.isSingleOption()) {
                  record.close();
                  break;
               }
            }
         }
      } 
      DialogRecord record = Translator.getInstance().createRecord(dialogMessage);
      this.store(record);
      return record;
   }

   private void store(DialogRecord record) {
      CollectionUtil.addToList(this.recordsByBucket, record.getId(), record);
   }

   /**
    * A record whose id has no list is ignored; ArrayList.remove drops only the first equal entry.
    */
   public void remove(DialogRecord record) {
      ArrayList<DialogRecord> bucket = this.recordsByBucket.get(record.getId());
      if (bucket == null) {
         return;
      }
      bucket.remove(record);
   }

   private ArrayList<DialogRecord> getBucket(int n) {
      return this.recordsByBucket.get(n);
   }
}
