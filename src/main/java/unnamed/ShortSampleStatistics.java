/*
 * Every getter calls recompute, which rebuilds all values from getValues only after markDirty, so
 * subclasses must call markDirty whenever their values change. Because dirty starts false, getters
 * return zeros until the first markDirty. Values are shifted, raised to the seventh power and
 * summed, then mapped back, so powerMean and average lean toward the largest values.
 */
package unnamed;

/**
 * Classe de statistiques sur des tableaux de short, avec calcul des valeurs par paresse au lieu d'être précalculées.
 */
public abstract class ShortSampleStatistics implements Dimensions {


  /**
   * Fonction de passage des valeurs dans le "monde" de la moyenne de puissance : décalage des valeurs de 20, puis puissance 7.
   */
  private static double toPowered ( final double value ) {
    // For example, value 0 gives 20^7 = 1,280,000,000.
    return Math.pow ( 20 + value, 7.0 );
  }


  /**
   * Fonction inverse de toPowered.
   */
  private static double fromPowered ( final double value ) {
    return Math.pow ( value, 1.0 / 7.0 ) - 20;
  }


  private double powerMean;
  private double average;
  private double ratio;
  private int max;
  private int sum;
  private boolean dirty;
  private double poweredSum;


  protected final void markDirty () {
    this.dirty = true;
  }


  private void recompute () {
    if ( !this.dirty ) {
      return;
    }

    this.dirty = false;
    final short[] values = getValues ();
    // An empty sample zeroes powerMean, ratio, average, max, sum and poweredSum.
    if ( values.length == 0 ) {
      reset ();
      return;
    }

    if ( values.length == 1 ) {
      this.powerMean = values[0];
      this.average = values[0];
      // ratio is set to 1 here, whatever getReferenceSize returns.
      this.ratio = 1;
      this.poweredSum = ShortSampleStatistics.toPowered ( values[0] );
      this.sum = values[0];
      this.max = values[0];
      return;
    }

    double sum = 0;
    this.sum = 0;
    // max starts at 0, so a sample of only negative values leaves it at 0.
    this.max = 0;
    for ( final short value : values ) {
      sum += ShortSampleStatistics.toPowered ( value );
      this.sum += value;
      if ( value > this.max ) {
        this.max = value;
      }
    }

    // The whole powered sum is used without dividing by the count: two values of 0 give 20 *
    // 2^(1/7) - 20, about 2.08.
    this.powerMean = ShortSampleStatistics.fromPowered ( sum );
    // The divisor is getSize rather than values.length; with getSize 2, the same two zeros give an
    // average of 0.
    this.average = ShortSampleStatistics.fromPowered ( sum / getSize () );
    this.ratio = sum / ShortSampleStatistics.toPowered ( getReferenceSize () );
    this.poweredSum = sum;
  }


  private void reset () {
    this.powerMean = 0;
    this.ratio = 0;
    this.average = 0;
    this.max = 0;
    this.sum = 0;
    this.poweredSum = 0;
  }


  protected abstract short[] getValues ();


  protected abstract double getReferenceSize ();


  @Override
  public abstract int getSize ();


  @Override
  public double getWidth () {
    recompute ();
    return this.powerMean;
  }


  @Override
  public double getHeight () {
    recompute ();
    return this.average;
  }


  @Override
  public double getDepth () {
    recompute ();
    return this.ratio;
  }


  @Override
  public double getScaleFor ( final short value ) {
    recompute ();
    return (double)value / this.max;
  }


  @Override
  public int getCount () {
    recompute ();
    return this.sum;
  }


  /**
   * For example, powerRatio(0, 0) is 1, and a newSize above baseSize gives more than 1.
   */
  public static double powerRatio ( final double baseSize, final double newSize ) {
    return ShortSampleStatistics.toPowered ( newSize ) / ShortSampleStatistics.toPowered ( baseSize );
  }

}
