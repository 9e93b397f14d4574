/*
 * An acceptor that checks a world partition's four items against the holder's tracked items. It
 * calls refresh once per match, so one partition can trigger up to four refreshes.
 */
package unnamed;

class RefreshChecker implements Acceptor< WorldPartition > {
  final RefreshTarget refresher;
  final BagItemVisibilityFilter holder;

  RefreshChecker( BagItemVisibilityFilter holder, RefreshTarget refresher ) {
    this.holder = holder;
    this.refresher = refresher;
  }

  @Override
  public boolean checkAndRefresh( WorldPartition subject ) {
    if( holder.context.trackedItems.contains( subject.getThird() ) )
      refresher.refresh();

    if( holder.context.trackedItems.contains( subject.getFirst() ) )
      refresher.refresh();

    if( holder.context.trackedItems.contains( subject.getFourth() ) )
      refresher.refresh();

    if( holder.context.trackedItems.contains( subject.getSecond() ) )
      refresher.refresh();

    // Returns true whether or not anything matched.
    return true;
  }
}
