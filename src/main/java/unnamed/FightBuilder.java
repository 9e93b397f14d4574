/*
 * Turns a BoardMap fight into an EventResult and tears down the live fight. build copies type, id,
 * mode and board, records a result for each fighter except the active one, removes the fight's
 * areas from FightRegistry, stops its timer and finishes the source. It then refreshes the board,
 * stores the result with FightManager and rebinds every participant to the result.
 */
package unnamed;

public final class FightBuilder {

  private final BoardMap fightSource;

  public FightBuilder(final BoardMap fightSource) {
    this.fightSource = fightSource;
  }

  public EventResult build() {
    final EventResult result = new EventResult(this.fightSource.getType());
    result.setFightId(this.fightSource.getId());
    result.setMode(this.fightSource.getMode());

    final Board board = this.fightSource.getBoard();
    result.setBoard(board);

    final ActiveManager active = DialogManager.getInstance().getActive();
    for (final Fighter fighter : (Iterable<Fighter>) this.fightSource.getFighters()) {
      // The active fighter still gets its status refreshed below but gets no result entry.
      if (fighter != active) {
        result.addFighterResult(fighter, fighter.getResult());
      }
      fighter.getStatusTracker().refresh();
    }

    for (final AreaInfo area : (Iterable<AreaInfo>) this.fightSource.getAreas()) {
      FightRegistry.getInstance().remove(area);
    }
    FightRegistry.getInstance().remove(this.fightSource.getMainArea());

    final FightTimer timer = this.fightSource.getTimer();
    // A fight may have no timer, so stop and dispose are called only when one exists.
    if (timer != null) {
      timer.stop();
      timer.dispose();
    }

    this.fightSource.finish();

    board.refresh(true, false);

    FightManager.getInstance().add(result);

    // For each participant, the owner fight id is first cleared to -1, its effects are attached to
    // the result's owner, and only then is it pointed at the result and its id.
    for (final Fighter fighter : result.getParticipants()) {
      fighter.setOwnerFightId(-1);

      for (final ActiveEffect effect : (Iterable<ActiveEffect>) fighter.getEffects()) {
        effect.attachTo(result.getOwner());
      }

      fighter.setFightOwner(null);
      fighter.setFight(result);
      fighter.setOwnerFightId(result.getId());
    }

    return result;
  }
}
