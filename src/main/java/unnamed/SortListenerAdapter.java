/*
 * Feeds load events into a SortTarget: appends each batch of rows, replaces the total row count
 * with the reported one, marks the target changed, and passes both events on to its rowListener
 * when one is set.
 */
package unnamed;

import java.util.ArrayList;

class SortListenerAdapter implements SortEvents
{
  final SortTarget owner;

  SortListenerAdapter( SortTarget owner )
  {
    this.owner = owner;
  }

  @Override
  public void onRowsLoaded( ArrayList<ShopArticle> rows,int rowCount )
  {
    owner.rows.addAll( rows );
    owner.rowCount = rowCount;
    owner.changed = true;
    if( owner.rowListener != null )
      owner.rowListener.rowsAdded( rows,rowCount );
  }

  @Override
  public void onLoadComplete()
  {
    owner.changed = true;
    if( owner.rowListener != null )
      owner.rowListener.loadFinished();
  }
}
