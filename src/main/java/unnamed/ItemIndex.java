/*
 * Builds a lazily filled, shared index of item records from two sources: parsed resource files
 * with a known Rank, and item definitions from TemplateRegistry. Each active rule contributes its
 * item ids. The first rule seen for an id creates that id's record, and later rules only lower the
 * record's minimum level. Ids are also grouped by the rule's key without duplicates. hasItems and
 * getItems run init on first use and then read these two maps.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Index of the table for records
 */
public class ItemIndex
{
    public static final ItemIndex INSTANCE = new ItemIndex();

    private ItemIndex()
    {

    }

    /**
     * Holds one record per item id across both sources.
     */
    private IntMap<ItemRecord> itemsById = new IntMap<>();
    /**
     * Maps each rule key to its item ids, each id at most once per key, in the order first seen.
     */
    private IntMap<IntArrayList> idsByKey = new IntMap<>();
    /**
     * Set only at the end of init, so until then every query triggers init.
     */
    private boolean initialized = false;

    public void init()
    {
        MapEntry<ParsedResource> files;
        ElementFilter3 parser = ElementFilter3.getInstance();

        for(files = parser.entries(); files.hasNext(); )
        {
            files.removeEntry();

            ParsedResource file = files.value();
            // Files whose rank id maps to no Rank are skipped entirely.
            Rank type = Rank.fromId(file.getRankId());

            if(type == null)
            {
                continue;
            }

            for(int i = 0, m = file.getStateCount(); i < m; ++i)
            {
                DropGroup state = file.getState(i);

                for(int u = 0, n = state.getRuleCount(); u < n; ++u)
                {
                    ItemRule entry = state.getRule(u);

                    if(!entry.isActive())
                    {
                        continue;
                    }

                    for(int id : entry.getItemIds())
                    {
                        ItemRecord rec = itemsById.get(id);

                        // Id 0 is never indexed from file rules.
                        if(id != 0)
                        {
                            if(rec == null)
                            {
                                // The first rule for an id fixes its rate, source file, max level
                                // and quantity flag; the flag is true only when the quantity is
                                // above 1.
                                rec = new ItemRecordFromRule(
                                        id,
                                        entry.getRate(),
                                        file.getId(),
                                        entry.getMinLevel(),
                                        entry.getMaxLevel(),
                                        (entry.getQuantity() > 1),
                                        type
                                );
                                itemsById.put(id, rec);
                            }
                            else
                            {
                                // Later rules can only lower the minimum level: min levels 10 then
                                // 4 leave 4, and 4 then 10 also leave 4.
                                rec.setMinLevel(Math.min(rec.getMinLevel(), entry.getMinLevel()));
                            }

                            int key = entry.getKey();

                            IntArrayList set = idsByKey.get(key);

                            if(set == null)
                            {
                                set = new IntArrayList();
                                idsByKey.put(key, set);
                            }

                            // The contains check keeps each id once per key even when several
                            // rules share a key.
                            if(!set.contains(id))
                            {
                                set.add(id);
                            }


                        }
                    }
                }
            }
        }

        TemplateRegistry registry = TemplateRegistry.getInstance();
        MapEntry<ItemDefinition> definitions;

        // Second pass over definitions; ids already created from files keep their file data and
        // only have their minimum level lowered.
        for (definitions = registry.getDefinitions().entries(); definitions.hasNext(); )
        {
            definitions.removeEntry();

            ItemDefinition def = definitions.value();

            MapEntry<ItemRule> rules;

            for(rules = def.getRules(); rules.hasNext();)
            {
                rules.removeEntry();
                ItemRule rule = rules.value();

                if(!rule.isActive()) continue;

                for(int id1 : rule.getItemIds())
                {
                    ItemRecord rec = itemsById.get(id1);

                    if(rec == null)
                    {
                        // The template is looked up only when a new record is needed, and it
                        // supplies the record's source id.
                        LootTemplate template = ItemTemplates.getInstance().getTemplate(def.getTemplateId());

                        rec = new ItemRecordFromDefinition(
                                id1,
                                rule.getRate(),
                                template.getSourceId(),
                                rule.getMinLevel(),
                                rule.getMaxLevel(),
                                (rule.getQuantity() > 1)
                        );
                        itemsById.put(id1, rec);
                    }
                    else
                    {
                        rec.setMinLevel(Math.min(rec.getMinLevel(), rule.getMinLevel()));
                    }

                    int key = rule.getKey();

                    IntArrayList set = idsByKey.get(key);

                    if(set == null)
                    {
                        set = new IntArrayList();
                        idsByKey.put(key, set);
                    }

                    if(!set.contains(id1))
                    {
                        set.add(id1);
                    }
                }
            }
        }

        // Set after both passes, so if init throws, the index stays uninitialized and the next
        // query runs init again.
        initialized = true;
    }

    /**
     * Verify that key is a valid index. If there is at least one entry, the index is considered valid.
     */
    public boolean hasItems(int key)
    {
        if(!initialized)
        {
            init();
        }

        IntArrayList set = idsByKey.get(key);

        // A key that maps to an empty list counts as having no items.
        return (set != null && set.size() != 0);
    }

    /**
     * Ensemble de records pour trouver des loots
     */
    public ArrayList<ItemRecord> getItems(int key, int level)
    {
        if(!initialized)
        {
            init();
        }

        IntArrayList set = idsByKey.get(key);

        if(set != null)
        {
            ArrayList<ItemRecord> retval = new ArrayList<>(set.size());

            for(int i = 0, n = set.size(); i < n; ++i)
            {
                // Every id in a key list has a record, because init stores the record before
                // adding the id to any list.
                ItemRecord rec = itemsById.get(set.get(i));

                // Keeps records whose minimum level is at or below the requested level; for level
                // 5, a record with min level 5 is kept and one with 6 is dropped.
                if(rec.getMinLevel() <= level)
                {
                    retval.add(rec);
                }
            }

            // Each hit returns a new list sorted by ItemComparators.BY_PRIORITY.
            Collections.sort(retval, ItemComparators.BY_PRIORITY);
            return retval;
        }

        // Every miss returns this same shared instance, so callers must not modify it.
        return EMPTY;
    }

    private static final ArrayList<ItemRecord> EMPTY = new ArrayList<>(0);
}
