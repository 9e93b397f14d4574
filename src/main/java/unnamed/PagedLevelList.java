/*
 * Splits a template's levels into fixed-size pages chosen by the inherited index; page n holds
 * level numbers n*pageSize through n*pageSize+pageSize-1. The page count comes from the highest
 * level number. Children and limit are recomputed by scanning every level on each call, and the
 * label shows the page's level range through a localized string.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

public class PagedLevelList extends PagedSource<LevelNode, LevelRow> {
    private final int pageSize;

    public PagedLevelList(LevelNode template, int pageSize) {
        super(template);
        this.pageSize = pageSize;
    }

    @Override
    public String getLabel() {
        // With index 2 and a pageSize of 10 the range reads "20-29", whether or not those levels
        // exist.
        int start = index * pageSize;
        int end = start + pageSize - 1;
        String range = start + "-" + end;
        return LocalizationManager.getInstance().getString("levelShort.custom", range);
    }

    @Override
    public int getCount() {
        // Starts below any level number, so the first entry always sets the maximum.
        int max = Integer.MIN_VALUE;
        ArrayList levels = template.getLevels();
        if (levels.isEmpty()) {
            return 0;
        } else {
            int size = levels.size();

            for (int levelIndex = 0; levelIndex < size; ++levelIndex) {
                LevelRow entry = (LevelRow) levels.get(levelIndex);
                if (entry.getLevel() > max) {
                    max = entry.getLevel();
                }
            }

            // With a highest level of 25 and a pageSize of 10, this gives 25/10+1 = 3 pages.
            // An exact multiple such as 20 still adds a page, because level 20 starts page 2.
            return max / this.pageSize + 1;
        }
    }

    @Override
    public int getLimit() {
        // Rebuilds the page's list only to count it, so each call costs a full scan.
        return getChildren().size();
    }

    @Override
    public Collection<LevelRow> getChildren() {
        return collectPageItems();
    }

    private Collection<LevelRow> collectPageItems() {
        ArrayList levels = this.template.getLevels();
        int start = this.index * this.pageSize;
        int end = start + this.pageSize - 1;
        Collection collection = new ArrayList();
        int size = levels.size();

        for (int levelIndex = 0; levelIndex < size; ++levelIndex) {
            LevelRow entry = (LevelRow) levels.get(levelIndex);
            short level = entry.getLevel();
            // Both bounds are inclusive, and selection goes by level number rather than list
            // position, so gaps in the numbering leave a page short.
            if (level >= start && level <= end) {
                collection.add(entry);
            }
        }

        return collection;
    }
}
