/*
 * Keeps named statistics for sizes, loads and events, each as a min, max, sum and count, in a
 * static registry looked up by name. getOrCreate looks up a registry under a shared read lock and
 * adds a new one under the write lock, and getAllNames lists the names under the read lock.
 * Exceptions inside these locked sections are logged, not thrown.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.log4j.Logger;

public class StatsRegistry {

    private String name;
    /**
     * In sizeStats and loadStats, slot 0 holds the min, 1 the max, 2 the sum and 3 the count.
     */
    private final int[] sizeStats = new int[4];
    private final int[] loadStats = new int[4];
    /**
     * In eventStats, slots 0 to 2 hold the min, max and sum, slot 3 counts source-node events and
     * slot 4 counts the other events.
     */
    private final int[] eventStats = new int[5];

    public void recordEvent( int value, boolean source_node ) {
        // The source flag picks which count rises, while min, max and sum are shared by both
        // kinds.
        if ( source_node ) ++eventStats[3];
        else ++eventStats[4];
        if ( value < eventStats[0] ) {
            eventStats[0] = value;
        }
        // Max starts at 0 after reset, so it stays 0 if every recorded value is negative.
        if ( value > eventStats[1] ) {
            eventStats[1] = value;
        }
        eventStats[2] += value;
    }

    public void recordLoad( int value ) {
        if ( value < loadStats[0] ) {
            loadStats[0] = value;
        }
        if ( value > loadStats[1] ) {
            loadStats[1] = value;
        }
        // Sums are ints and wrap past Integer.MAX_VALUE.
        loadStats[2] += value;
        ++loadStats[3];
    }

    public void recordSize( int value ) {
        if ( value < sizeStats[0] ) {
            sizeStats[0] = value;
        }
        if ( value > sizeStats[1] ) {
            sizeStats[1] = value;
        }
        sizeStats[2] += value;
        ++sizeStats[3];
    }

    public StatsRegistry( String name ) {
        reset();
        this.name = name;
    }

    public void reset() {
        Arrays.fill( sizeStats, 0 );
        // Min starts at Integer.MAX_VALUE, so the first recorded value always replaces it, and it
        // keeps that value if nothing is recorded.
        sizeStats[0] = Integer.MAX_VALUE;
        Arrays.fill( loadStats, 0 );
        loadStats[0] = Integer.MAX_VALUE;
        Arrays.fill( eventStats, 0 );
        eventStats[0] = Integer.MAX_VALUE;
    }

    public String getName() {
        return name;
    }

    /**
     * An index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public int getSizeStat( int i ) {
        return sizeStats[i];
    }

    public int getLoadStat( int i ) {
        return loadStats[i];
    }

    public int getEventStat( int i ) {
        return eventStats[i];
    }

    private static final LockedMap<String, StatsRegistry> registry = new LockedMap<String, StatsRegistry>();
    private static final Logger logger = Logger.getLogger( NamedStats.class );
    private static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    private static final Lock readLock = lock.readLock();

    private static final Lock writeLock = lock.writeLock();

    public static ArrayList<String> getAllNames() {
        final ArrayList<String> list = new ArrayList<String>();
        readLock.lock();
        try {
            if ( !registry.isEmpty() ) {
                registry.forEach( new NameCollector( list ) );
            }
        } catch ( Exception e ) {
            logger.error( "Exception", e );
        } finally {
            readLock.unlock();
        }
        return list;
    }


    public static StatsRegistry getOrCreate( String key, boolean create ) {
        readLock.lock();
        StatsRegistry result = null;
        try {
            result = registry.get( key );
        } catch ( Exception e ) {
            logger.error( "Exception", e );
        } finally {
            readLock.unlock();
        }
        // Returns null when the key is absent, or its lookup threw, and create is false.
        if ( result == null && create ) {
            result = new StatsRegistry( key );
            writeLock.lock();
            try {
                registry.put( key, result );
            } catch ( Exception e ) {
                logger.error( "Exception", e );
            } finally {
                writeLock.unlock();
            }
        }
        return result;
    }

}
