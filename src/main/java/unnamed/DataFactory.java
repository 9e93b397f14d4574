/*
 * Supplies a new DataHolder on each call to get.
 */
package unnamed;

class DataFactory implements Supplier<DataHolder>
{
  @Override
  public DataHolder get()
  {
    return new DataHolder();
  }
}
