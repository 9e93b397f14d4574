/*
 * Named group that keeps a list of widgets in step with one shared enabled flag.
 */
package unnamed;

import java.util.ArrayList;

public class NetEnabledGroup {
    private final String name;
    private final ArrayList<PlacedWidget> items = new ArrayList<PlacedWidget>();
    private boolean enabled = true;

    public NetEnabledGroup(String name) {
        super();
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        // Returns early when the flag does not change, so widgets are not reset again.
        if(this.enabled == enabled) 
            return;
        this.enabled = enabled;
        int itemCount = items.size();
        for(int i = 0; i < itemCount; i++) {
            items.get(i).setNetEnabled(enabled);
        }
    }

    public void addItem(PlacedWidget item) {
        items.add(item);
        // A new member takes the group's current flag at once.
        item.setNetEnabled(enabled);
    }

    public void removeItem(PlacedWidget item) {
        // The removed widget keeps whatever flag it last got.
        items.remove(item);
    }
}
