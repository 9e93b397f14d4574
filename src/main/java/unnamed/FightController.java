/*
 * Base for building a timeline from a fight. buildTimeline asks the subclass for a fresh timeline
 * through createTimelineInstance and copies into it the entries of the fight's current timeline.
 * The protected factory methods return default helpers built around the same fight, and subclasses
 * may override them.
 */
package unnamed;

import org.apache.log4j.Logger;
import org.jetbrains.annotations.NotNull;

public abstract class FightController < F extends CharacterBase, TFight extends PacketVisitor & FightInfo< F >, TTimeline extends AbstractTimeline< F > > {
  private static final Logger LOG = Logger.getLogger ( FightController.class );

  @NotNull
  protected final TFight fight;


  protected FightController ( @NotNull final TFight fight ) {
    this.fight = fight;
  }


  @NotNull
  protected LongShortMap wrapPresenter ( final TimelineContext presenter ) {
    return new FighterTimeline ( presenter );
  }


  @NotNull
  protected TimelineContext createTimelineContext ( final ProgressionQuery context ) {
    return new TeamOrderBuilder ( this.fight, context );
  }


  @NotNull
  protected ProgressionQuery createContext () {
    // The cast requires the fight to also be an EntityRepository, which the type bounds do not
    // ensure; otherwise it throws ClassCastException.
    return new DefaultProgressionQuery ( (EntityRepository)this.fight);
  }


  @NotNull
  protected InventoryStore createCallback () {
    return new ListPager ();
  }


  @NotNull
  public TTimeline buildTimeline () {
    final TTimeline result = this.createTimelineInstance ();
    result.setEntries ( this.fight.getTimeline ().getEntries () );
    return result;
  }


  @NotNull
  protected abstract TTimeline createTimelineInstance ();
}
