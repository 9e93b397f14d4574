package unnamed;

class DirectionCycler implements Runnable {

  final Carousel carousel;

  DirectionCycler(Carousel carousel1) {
    carousel = carousel1;
  }

  @Override
  public void run() {
    // Wraps to the first item once the index runs past the end, so each run advances one step and
    // the cycle repeats; an empty items array still fails on the lookup below.
    if (carousel.currentIndex > carousel.items.length - 1) {
      carousel.currentIndex = 0;
    }
    carousel.scene.camera.setDirection(carousel.items[carousel.currentIndex].getIndex());
    carousel.currentIndex++;
    carousel.refresh();
  }
}
