/*
 * Singleton that builds a map partition from patch bytes and building bytes supplied beforehand
 * through the setters. It then registers the result with TileWorld. load runs loadResources,
 * builds the partition and drops the byte buffers, so the buffers must be set again before every
 * load.
 */
package unnamed;

import org.apache.log4j.Logger;

public class MapDataLoader {

  private static final Logger LOG = Logger.getLogger(MapDataLoader.class);
  public static final MapDataLoader INSTANCE = new MapDataLoader();
  private EditableWorld partition;
  private Owner7 partitionData;
  private byte[] patchData;
  private byte[] buildingData;
  private Haven loadCallback;

  private MapDataLoader() {}

  /**
   * Returns false without doing anything when no patch data has been set. Building data is not
   * checked here.
   */
  public boolean load(short partitionId) {
    if (this.patchData == null) {
      return false;
    } else {
      loadResources();
      loadPartition(partitionId);
      clearBuffers();
      return true;
    }
  }

  private void loadPartition(short partitionId) {
    this.partition = new EditableWorld(partitionId);
    // Patch bytes are loaded before building bytes.
    this.partition.load(this.patchData);
    this.partition.loadBytes(this.buildingData, true);
    this.partitionData = createPartitionData(this.partition);
    // The new partition data is registered for partitionId and also kept locally for
    // getPartitionData.
    TileWorld.setWorld(partitionId, this.partitionData);
  }

  private static boolean resourcesLoaded = false;

  /**
   * Runs once per process. The flag is set even when a load throws, so a failure is logged and
   * never retried.
   */
  public static void loadResources() {
    if (resourcesLoaded) {
      return;
    } else {
      try {
        SlotTablePool.INSTANCE.load(Messages.get("partitionPatchFile"));
        EntryTablePool.INSTANCE.load(Messages.get("buildingFile"));
      } catch (Exception e) {
        LOG.error("", e);
      }

      resourcesLoaded = true;
    }
  }

  /**
   * partitionData is left in place, so getPartitionData still returns it after release.
   */
  private void cleanUp() {
    this.partition = null;
    this.loadCallback = null;
    this.clearBuffers();
  }

  private void clearBuffers() {
    this.patchData = null;
    this.buildingData = null;
  }

  public void release() {
    this.cleanUp();
  }

  public void setPatchData(byte[] patchData) {
    this.patchData = patchData;
  }

  public void setBuildingData(byte[] buildingData) {
    this.buildingData = buildingData;
  }

  public void setLoadCallback(Haven loadCallback) {
    this.loadCallback = loadCallback;
  }

  private Owner7 createPartitionData(EditableWorld partition) {
    return new Owner7(partition);
  }

  public EditableWorld getPartition() {
    return partition;
  }

  public Owner7 getPartitionData() {
    return partitionData;
  }

  public boolean hasPartition() {
    return getPartition() != null;
  }

  public Haven getLoadCallback() {
    return loadCallback;
  }
}
