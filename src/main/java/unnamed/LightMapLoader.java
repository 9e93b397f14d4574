/*
 * Keeps a singleton cache of light maps keyed by packed chunk column and row. Maps are loaded from
 * files, either on the calling thread or through a keyed background executor, and used to tint
 * colours as a Boundable. setPath and setLevel must run before any load, because buildMapPath
 * formats the level into basePath, which must contain a %d placeholder. Every access to the maps
 * array happens under lock, so loader threads and samplers can share it. dirty is set after each
 * load or put and cleared by callers through setDirty.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;

public class LightMapLoader implements Boundable
{
    static final Logger LOG = Logger.getLogger( LightMapLoader.class );
    private final KeyedExecutor loader = new KeyedExecutor( "LightMap loader" );
    private final SparseObjectArray<LightMap> maps = new SparseObjectArray<LightMap>();
    private final Object lock = new Object();
    private int level;
    private String basePath;
    private boolean dirty = true;

    private static final LightMapLoader INSTANCE = new LightMapLoader();


    public static LightMapLoader getInstance()
    {
        return INSTANCE;
    }


    private LightMapLoader()
    {
    }


    /**
     * Converts the path to URL text ending in a slash; on IOException it only logs, and the
     * previous basePath is kept.
     */
    public void setPath( String path )
    {
        try {
            basePath = FileUtils.getURL( path ).toString();
            if ( !basePath.endsWith( "/" ) ) {
                basePath += "/";
            }
        }
        catch ( IOException e ) {
            LOG.error( "Invalid path : " + path, e );
        }
    }


    public void setLevel( int value )
    {
        level = value;
    }


    public int getLevel()
    {
        return level;
    }

    /**
     * @param x map space
     * @param y map space
     * @return the light sample, or null if no map is loaded at this position
     */
    public LightSample sampleLight( int x, int y, int height )
    {
        LightMap map = mapAt( x, y );
        return map == null ? null : map.sample( x, y, height );
    }


    /**
     * Chunks are 18 map units square, and fastFloor rounds negatives down: x 35 gives column 1, x
     * -1 gives column -1.
     */
    private LightMap mapAt( int x, int y )
    {
        int col = MathUtil.fastFloor( x / 18.0F );
        int row = MathUtil.fastFloor( y / 18.0F );
        synchronized ( lock ) {
            return maps.get( MathUtil.packKey( col, row ) );
        }
    }


    /**
     * Reads the file synchronously on the calling thread, outside the lock, so lookups are not
     * blocked during IO. The assertion checks that the file's own column and row match the
     * requested chunk.
     */
    public final void loadMap( short col, short row )
    {
        LightMap lightMap = new LightMap();
        lightMap.load( ByteReader.wrap( Files.readFile( buildMapPath( basePath, level, col, row ) ) ) );
        assert MapChunks.chunkX( lightMap.column ) == col && MapChunks.chunkY( lightMap.row ) == row;
        synchronized ( lock ) {
            maps.put( MathUtil.packCoords( col, row ), lightMap );
        }
        dirty = true;
    }


    /**
     * Drops all loaded maps and pending load tasks; path, level and the dirty flag are left as
     * they are.
     */
    public void clean()
    {
        synchronized ( lock ) {
            maps.clear();
        }
        loader.clear();
    }


    /**
     * Applies the factor to every currently loaded map while holding the lock; shiftMaps below
     * does the same with shift.
     */
    public final void scaleMaps( float factor )
    {
        synchronized ( lock ) {
            for ( int i = maps.size() - 1; i >= 0; i-- ) {
                maps.valueAt( i ).scale( factor );
            }
        }
    }

    public final void shiftMaps( float factor )
    {
        synchronized ( lock ) {
            for ( int i = maps.size() - 1; i >= 0; i-- ) {
                maps.valueAt( i ).shift( factor );
            }
        }
    }

    public void unloadMap( short col, short row )
    {
        // Uses the same packCoords key as loadMapAsync, so the cancel matches the submitted task.
        int key = MathUtil.packCoords( col, row );
        synchronized ( lock ) {
            maps.remove( key );
        }
        // if the map was queued for loading, cancel it
        loader.cancelTask( key );
    }


    public boolean isDirty()
    {
        return dirty;
    }


    public void setDirty( boolean isDirty )
    {
        this.dirty = isDirty;
    }


    /**
     * Example: basePath ".../lights/%d/", level 2, column 3 and row -1 give ".../lights/2/3_-1".
     */
    private static String buildMapPath( final String basePath, int level, short col, short row )
    {
        assert basePath != null && basePath.contains( "%d" ) && basePath.endsWith( "/" );
        StringBuilder sb = new StringBuilder( String.format( basePath, level ) );
        sb.append( col ).append( '_' ).append( row );
        return sb.toString();
    }


    @Override
    public final int getPriority()
    {
        return 400;
    }


    /**
     * Multiplies the RGB in buffer by the sample's multiply colour, then adds its add colour if
     * one exists; buffer[3] is never touched, and positions with no loaded map leave the buffer
     * unchanged. Example: 0.8 * 0.5 + 0.1 = 0.5.
     */
    @Override
    public void transform( int x, int y, int z, int altitude, float[] buffer )
    {
        LightSample c = sampleLight( x, y, altitude );
        if ( c != null ) {
            float[] color = c.getMultiplyColor();
            buffer[0] *= color[0];
            buffer[1] *= color[1];
            buffer[2] *= color[2];
            color = c.getAddColor();
            if ( color != null ) {
                buffer[0] += color[0];
                buffer[1] += color[1];
                buffer[2] += color[2];
            }
        }
    }


    @Override
    public void update( int altitude )
    {
    }


    @Override
    public boolean isHidden()
    {
        return false;
    }


    public void loadMapAsync( short col, short row )
    {
        int key = MathUtil.packCoords( col, row );
        loader.submitTask( key, new LoadTask( this, col, row ) );
    }

    /**
     * Stores an already built map under the same key scheme as loadMap and marks the cache dirty.
     */
    public void putMap( short col, short row, LightMap lightMap )
    {
        int key = MathUtil.packCoords( col, row );
        synchronized ( lock ) {
            maps.put( key, lightMap );
        }
        setDirty( true );
    }
}
