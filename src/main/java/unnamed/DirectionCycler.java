/*
 * Each run points the owner's actor at the next entry of the sequence's direction list, then
 * advances the sequence.
 */
package unnamed;

class DirectionCycler implements Runnable {

  final LevelUpSequence carousel;

  DirectionCycler(LevelUpSequence carousel) {
    this.carousel = carousel;
  }

  @Override
  public void run() {
    // Wraps the counter before indexing, so with three directions the fourth run uses index 0.
    if (carousel.direction > carousel.directions.length - 1) {
      carousel.direction = 0;
    }
    carousel.owner.actor.setDirection(carousel.directions[carousel.direction].getIndex());
    carousel.direction++;
    carousel.advance();
  }
}
