/*
 * Callback that receives five result lists together through onResult, plus a separate onDone
 * notification.
 */
package unnamed;

import java.util.ArrayList;

public interface ValueCallback {
    void onResult(ArrayList<Item> items,
        ArrayList<ResultRecord> records,
        ArrayList<ResultRecord> otherRecords,
        ArrayList<ResultGroup> groups,
        ArrayList<Item5> item5s);
    void onDone();
}
