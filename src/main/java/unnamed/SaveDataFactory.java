/*
 * Supplies the pool with new default-constructed SaveData instances.
 */
package unnamed;

final class SaveDataFactory extends PooledInstanceFactory<SaveData> {

  @Override
  public SaveData create()
  {
    return new SaveData();
  }

}
