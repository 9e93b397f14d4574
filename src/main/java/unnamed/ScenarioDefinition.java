/*
 * Holds one scenario's data, fixed by the constructor from ids, level bounds, criterion strings
 * and a pair list, plus items, flags and entry lists filled in afterwards. Criteria are compiled
 * at construction; failures are logged and the criterion is left null. Texts such as the title are
 * read from LocalizationBase on each call using the scenario id. isAvailable compares the local
 * player's level with minLevel and maxLevel, where -1 means no maximum. The getters return the
 * internal lists themselves, so changes made through them show up here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.Nullable;

public class ScenarioDefinition
{
    private static final Logger log = Logger.getLogger(ScenarioDefinition.class);

    private final CastCriteria startCriterion;

    private final CastCriteria endCriterion;

    /**
     * One static list handed to every scenario built with null pairs. All of those scenarios
     * return this same instance from getPairs, so adding to it changes the pairs of each of them.
     */
    private static final ArrayList<ObjectPair<String, String>> sharedPairs;

    private final boolean unlimited;

    private final ArrayList<ObjectPair<String, String>> defaultPairs;

    static
    {
        sharedPairs = new ArrayList<ObjectPair<String, String>>();
    }

    private int          challengeId;

    private final ArrayList<ItemInfo> items = new ArrayList<ItemInfo>();

    /**
     * Byte values per name. A missing name reads as 0 in getFlag, so a flag set to 0 cannot be
     * told apart from one never set.
     */
    private final HashMap<String, Byte>  flags   = new HashMap<String, Byte>();
    /**
     * Kept sorted by re-sorting after each add. entries holds the other records in insertion order
     * and stays null until addEntry first runs.
     */
    private final ArrayList<StatusRecord>  sortedEntries = new ArrayList<StatusRecord>();
    private ArrayList<StatusRecord>  entries       = null;

    private short        level;
    private short        minLevel = 0;
    /**
     * -1 means no upper bound, as isAvailable shows. The constructor overwrites both of these
     * defaults.
     */
    private short        maxLevel = -1;
    private int          extraCount;

    private ArticleState  reward = null;

    private Descriptor     type;
    private Info     difficulty;

    private boolean         required;

    private byte            state       = 0;

    private ConstructionTimeId expirationDate;

    private short           timeLimit;

    public ScenarioDefinition(final int id, final byte type, final byte difficulty, final short level, final boolean required,
                       final ArticleState reward, final short minLevel, final short maxLevel, final String startCriterionStr, final String endCriterionStr,
                       final boolean unlimited, final String pairs)
    {
        super();
        // Assigned before the criteria are loaded, so a failed compile is logged with this id
        // rather than 0.
        this.challengeId = id;
        this.type = Descriptor.fromId(type);
        this.difficulty = Info.fromId(difficulty);
        this.level = level;
        this.required = required;
        this.reward = reward;
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
        this.unlimited = unlimited;
        startCriterion = loadCriterion(startCriterionStr);
        endCriterion = loadCriterion(endCriterionStr);
        // Null pairs share the static list without parsing; any other string goes to
        // PairListParser.
        defaultPairs = pairs == null ? sharedPairs : PairListParser.parse(pairs);
    }

    private CastCriteria loadCriterion(final String criterionStr)
    {
        CastCriteria criterion = null;
        // Null or empty strings give a null criterion without compiling. Any exception from the
        // compiler is logged as a warning and also gives null, so a bad criterion string does not
        // abort construction.
        if (criterionStr != null && criterionStr.length() != 0)
        {
            try
            {
                criterion = CriterionCompiler.compile(criterionStr);
            }
            catch (Exception e)
            {
                log.warn("Impossible de charger le criterion " + criterionStr + " pour le challenge " + challengeId);
            }
        }
        return criterion;
    }

    public byte getFlag(final String name)
    {
        final Byte result = flags.get(name);
        // Unboxes the stored Byte, or returns 0 when the name is absent.
        return result != null ? result : 0;
    }

    public boolean isUnlimited()
    {
        return unlimited;
    }

    public String getDescription ()
    {
        return "";
    }

    public void setFlag(final byte value, final String name)
    {
        // A second call with the same name replaces the earlier value.
        flags.put(name, value);
    }

    public void addItem(final ItemInfo item)
    {
        items.add(item);
    }

    public String getTitle()
    {
        // Fetched from LocalizationBase on every call, keyed by a fixed number and challengeId;
        // nothing is cached in this class.
        return LocalizationBase.getInstance().getContentText(26, challengeId);
    }

    public String getSubtitle()
    {
        return LocalizationBase.getInstance().getContentText(28, challengeId);
    }

    public String getIntroText()
    {
        return LocalizationBase.getInstance().getContentText(24, challengeId);
    }

    public String getOutroText()
    {
        return LocalizationBase.getInstance().getContentText(29, challengeId);
    }

    public int getId()
    {
        return challengeId;
    }

    public Descriptor getType()
    {
        return type;
    }

    public Info getDifficulty()
    {
        return difficulty;
    }

    public short getLevel()
    {
        return level;
    }

    public void addSortedEntry(int extra, int level2score, final int weekly, final short order, final int minLevel,
                               final int maxLevel, final String dungeon, final byte state)
    {

        // Passes true where addEntry passes false. The whole list is re-sorted after each add, and
        // since Collections.sort is stable, records that compare equal keep their insertion order.
        sortedEntries.add(new StatusRecord(extra, level2score, weekly, order, minLevel, maxLevel, dungeon,
                true, state));
        Collections.sort(sortedEntries);
    }

    public void addEntry(final int extra, final int level2score, int weekly, final short order, final int minLevel,
                         final int maxLevel, final String dungeon, byte state)
    {
        // Created lazily, so getEntries and getOptionalGoals return null until the first add.
        if (entries == null)
        {
            entries = new ArrayList<StatusRecord>();
        }
        entries.add(new StatusRecord(extra, level2score, weekly, order, minLevel, maxLevel, dungeon,
                false, state));
    }

    public ArrayList<StatusRecord> getSortedEntries()
    {
        // This is the live list, so records a caller adds or removes through it skip the re-sort
        // that addSortedEntry does.
        return sortedEntries;
    }

    public ArrayList<StatusRecord> getEntries()
    {
        return entries;
    }

    public void setState(byte state)
    {
        this.state = state;
    }

    public byte getState()
    {
        return state;
    }

    @Nullable
    public ArticleState getReward()
    {
        return reward;
    }

    public short getMinLevel()
    {
        return minLevel;
    }

    public short getMaxLevel()
    {
        return maxLevel;
    }

    /** The type (getType), under the name the scenario's state asks it. */
    public Descriptor getDescriptor()
    {
        return getType();
    }

    /** The difficulty (getDifficulty), under the name the scenario's state asks it. */
    public Info getInfo()
    {
        return getDifficulty();
    }

    /** The goals: the sorted entries, never null. */
    public ArrayList<StatusRecord> getGoals()
    {
        return getSortedEntries();
    }

    /** The optional goals: the entries kept in insertion order; null until one is added. */
    public ArrayList<StatusRecord> getOptionalGoals()
    {
        return getEntries();
    }

    /** The key a value of the scenario is kept under: the flag of that name (0 when unset). */
    public byte getValueKey(final String name)
    {
        return getFlag(name);
    }

    /** The date after which the scenario is over; null when it has none. */
    public ConstructionTimeId getExpirationDate()
    {
        return expirationDate;
    }

    public void setExpirationDate(final ConstructionTimeId expirationDate)
    {
        this.expirationDate = expirationDate;
    }

    /** The time the scenario lasts once triggered; 0 when it has no limit. */
    public short getTimeLimit()
    {
        return timeLimit;
    }

    public void setTimeLimit(final short timeLimit)
    {
        this.timeLimit = timeLimit;
    }

    /**
     * Whether the local player may run the scenario: its level is at least the minimum and, when
     * there is a maximum (not -1), at most the maximum. False without a local player.
     */
    public boolean isAvailable()
    {
        final ActiveManager player = GameContext.getInstance().getLocalPlayer();
        if (player == null)
        {
            return false;
        }
        final short playerLevel = player.getLevel();
        // Example: with minLevel 10 and maxLevel -1, a player at level 50 gives true. With
        // maxLevel 20, a player at level 25 fails the second test and the result is false.
        return playerLevel >= minLevel && (maxLevel == -1 || playerLevel <= maxLevel);
    }

    public boolean isRequired()
    {
        return required;
    }

    public ArrayList<ItemInfo> getItems()
    {
        return items;
    }

    public ItemInfo findItem(int itemId)
    {
        // Linear scan that returns the first item with a matching id, or null when none matches.
        // With duplicate ids, only the first is ever returned.
        for (int i = 0, itemsSize = items.size(); i < itemsSize; i++)
        {
            ItemInfo item = items.get(i);
            if (item.getId() == itemId)
            {
                return item;
            }
        }
        return null;
    }

    public CastCriteria getStartCriterion()
    {
        return startCriterion;
    }

    public CastCriteria getEndCriterion()
    {
        return endCriterion;
    }

    public ArrayList<ObjectPair<String, String>> getPairs()
    {
        return defaultPairs;
    }

    public String getIconPath()
    {
        try
        {
            // The configured value is used as a format pattern filled with the type id. When the
            // lookup throws BreedException (no such setting) it is logged and null is returned.
            return String.format(Configuration.getInstance().getString("challengeCategoryIconsPath"), type.getId());
        }
        catch (BreedException e)
        {
            log.error("Exception", e);
        }
        return null;
    }
}
