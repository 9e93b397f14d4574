/*
 * Singleton MapService that coordinates map loading. init injects the loaders and the LayerFlags
 * updater. setCoordFiles records the two coordinate files, and changeMap reloads both caches from
 * them for a map id before notifying the updater and loading that map's settings group. loadMap
 * sets the current coordinates and starts the light and environment loads, logging their failures
 * instead of propagating them. isCached consults only the light cache.
 */
package unnamed;

import java.io.IOException;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public class MapCoordManager implements MapService {
   private static final Logger log=Logger.getLogger(MapCoordManager.class);
   private EnvironmentMapLoader environmentMap;
   private LayerFlags mapUpdater;
   private LightMapLoader lightMap;
   private String validMapsFile;
   private String envMapFile;
   private final MapCache lightCache=new MapCache();
   private final MapCache envCache=new MapCache();
   private static final MapCoordManager INSTANCE=new MapCoordManager();

   public static MapCoordManager getInstance() {
      return INSTANCE;
   }

   private MapCoordManager() {
   }

   @Override
   public void init(EnvironmentMapLoader environmentMap,LayerFlags mapUpdater,LightMapLoader lightMap) {
      this.environmentMap=environmentMap;
      this.mapUpdater=mapUpdater;
      this.lightMap=lightMap;
   }

   @Override
   public boolean isCached(short x,short y) {
      return this.lightCache.contains(x,y);
   }

   @Override
   public void loadMap(short x,short y) {
      IsoMath.setMapCoords(x,y);

      try {
         // Catches any Exception so that a light-map failure does not stop the environment load
         // below.
         this.lightMap.loadMapAsync(x,y);
      } catch(Exception e) {
         log.warn("Light map "+x+' '+y,e);
      }

      try {
         this.environmentMap.loadEnvMap(x,y);
      } catch(IOException e) {
         log.warn("Environnement map doesn\'t exists "+x+' '+y,e);
      }

   }

   @Override
   public void changeMap(short mapId) {
      // The assertion only runs when assertions are enabled, so callers must call setCoordFiles
      // before this.
      assert this.validMapsFile!=null:"D\'abord appler setValidMapsCoordFile";

      this.lightCache.load(this.validMapsFile,mapId);
      this.envCache.load(this.envMapFile,mapId);
      this.mapUpdater.update(new MapChangeEvent(),this.envCache);
      GameSettings.getInstance().loadGroup(mapId);
   }

   @Override
   public void clear() {
      this.lightCache.clear();
      this.envCache.clear();
   }

   /**
    * Builds a separate cache for any id and leaves envCache untouched.
    */
   public MapCache buildEnvMap(int id) {
      MapCache cache=new MapCache();
      cache.load(this.envMapFile,id);
      return cache;
   }

   public void setCoordFiles(@NotNull String validMapsFile,@NotNull String envMapFile) {
      this.validMapsFile=validMapsFile;
      this.envMapFile=envMapFile;
      // mapUpdater is dereferenced here, so init must run before setCoordFiles.
      this.mapUpdater.update(this.envCache);
   }

   @Override
   public void setLevel(short level) {
      LevelManager.getInstance().setLevel(level);
      LevelManager.getInstance().load();
   }
}
