/*
 * Keeps per-name statistics in a static registry. Each instance tracks min, max, total and count
 * for three separate int series, plus true and false tallies for a flag. getOrCreate looks a name
 * up under the read lock and, when asked, creates and inserts it under the write lock. getAllNames
 * copies the names under the read lock. Exceptions from the registry are logged and not rethrown,
 * so callers get null or the names gathered so far.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

/**
 * Enregistre des statistiques de manière globalisé, identifiée par un nom et des 3 indices.
 * <ul>
 *     <li>Min</li>
 *     <li>Max</li>
 *     <li>Total</li>
 *     <li>Matches - le nombre total de fois que la valeur est enregistreé</li>
 * </ul>
 *
 */
public class NamedStats
{
    private String name;
    /**
     * Index 0 is min, 1 max, 2 running total and 3 count; keyStats and altStats use the same
     * layout.
     */
    private final int[] valueStats = new int[4];
    private final int[] keyStats = new int[4];
    private final int[] altStats = new int[4];

    private int trueCount;
    private int falseCount;

    public NamedStats(String name)
    {
        // reset seeds each min at Integer.MAX_VALUE and each max at 0 before any value is
        // recorded.
        reset();
        this.name = name;
    }

    public void recordAlt(int value)
    {
        // Because min starts at Integer.MAX_VALUE, the first value always becomes min; because max
        // starts at 0, max stays 0 if only negative values are recorded.
        if (value < altStats[0]) altStats[0] = value;
        if (value > altStats[1]) altStats[1] = value;
        // The total is an int and wraps on overflow: adding 1 to a total of Integer.MAX_VALUE
        // gives Integer.MIN_VALUE.
        altStats[2] += value;
        altStats[3]++;
    }

    public void recordKey(int value)
    {
        if (value < keyStats[0]) keyStats[0] = value;
        if (value > keyStats[1]) keyStats[1] = value;
        keyStats[2] += value;
        keyStats[3]++;
    }

    public void recordFlag(boolean value)
    {
        if (value)
        {
            this.trueCount++;
        }
        else
        {
            this.falseCount++;
        }
    }

    public void recordValue(int value)
    {
        if (value < valueStats[0]) valueStats[0] = value;
        if (value > valueStats[1]) valueStats[1] = value;
        valueStats[2] += value;
        valueStats[3]++;
    }

    /**
     * Resets only min and max; totals, counts and the flag tallies keep their values.
     */
    void reset()
    {
        valueStats[0] = Integer.MAX_VALUE;
        valueStats[1] = 0;
        keyStats[0] = Integer.MAX_VALUE;
        keyStats[1] = 0;
        altStats[0] = Integer.MAX_VALUE;
        altStats[1] = 0;
    }

    public String getName()
    {
        return name;
    }

    /**
     * Get min, max, total or matches
     */
    public int getValueStat(int i)
    {
        return valueStats[i];
    }

    public int getKeyStat(int i)
    {
        return keyStats[i];
    }

    public int getAltStat(int i)
    {
        return altStats[i];
    }

    public int getTrueCount()
    {
        return trueCount;
    }

    public int getFalseCount()
    {
        return falseCount;
    }

    private static final LockedMap<String, NamedStats> registry = new LockedMap<>();
    private static final Logger logger = Logger.getLogger(NamedStats.class);
    /**
     * One lock guards the registry: lookups and name listing share the read lock, and inserts take
     * the write lock exclusively.
     */
    private static final ReentrantReadWriteLock registryLock = new ReentrantReadWriteLock();
    private static final Lock readLock = registryLock.readLock();
    private static final Lock writeLock = registryLock.writeLock();

    public static ArrayList<String> getAllNames()
    {
        ArrayList<String> retval = new ArrayList<>();

        readLock.lock();
        try
        {
            if(!registry.isEmpty())
            {
                registry.forEach(new NameCollector(retval));
            }
        }
        catch(Exception e)
        {
            logger.error("Exception", e);
        }
        finally
        {
            readLock.unlock();
        }

        return retval;
    }

    public static NamedStats getOrCreate(String key, boolean create)
    {
        // When create is false, an unknown key yields null.
        NamedStats retval = null;

        readLock.lock();

        try
        {
            retval = registry.get(key);
        }
        catch(Exception e)
        {
            logger.error("Exception", e);
        }
        finally
        {
            readLock.unlock();
        }

        // The read lock is released before the write lock is taken because a
        // ReentrantReadWriteLock cannot upgrade a held read lock to a write lock.
        if(retval == null && create)
        {
            retval = new NamedStats(key);
            writeLock.lock();

            try
            {
                registry.put(key, retval);
            }
            catch(Exception e)
            {
                logger.error("Exception", e);
            }
            finally
            {
                writeLock.unlock();
            }
        }

        return retval;
    }



}
