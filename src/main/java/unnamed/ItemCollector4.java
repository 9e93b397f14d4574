/*
 * Collects added elements in insertion order. getItems returns the live list, so changes made
 * through it change the collector.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemCollector4 implements ContainerNode {
    private List<ElementNode> items;

    public ItemCollector4() {
        this.items = new ArrayList<>();
    }

    @Override
    public void add(ElementNode element) {
        this.items.add(element);
    }

    public List<ElementNode> getItems() {
        return this.items;
    }

}
