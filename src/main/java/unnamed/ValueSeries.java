package unnamed;

/**
 * A series of long values laid on consecutive indexes, from a first index to a last one, that
 * SeriesFactory wraps into a table. The value at the first index is the first sample.
 */
abstract class ValueSeries {

   /** Index of the first sample. */
   Integer start = 0;
   /** Last index covered, or null to end with the last sample. */
   Integer end;

   int getStartIndex() {
      return this.start;
   }

   /** Last index covered; subclasses give it as getLength or getSize. */
   int getLength() {
      // A subclass must override getLength or getSize; with neither, each calls the other until
      // the stack overflows.
      return this.getSize();
   }

   int getSize() {
      return this.getLength();
   }

   /** The samples, first index first; subclasses give them as getSamples or getValues. */
   long[] getSamples() {
      // A subclass must override getSamples or getValues, or each calls the other until the stack
      // overflows.
      return this.getValues();
   }

   long[] getValues() {
      return this.getSamples();
   }

   int getOffset() {
      return this.getStartIndex();
   }

   int getMinIndex() {
      return this.getStartIndex();
   }

   int getMaxIndex() {
      // Reads getLength, not the end field set by lastIndex.
      return this.getLength();
   }

   /** How many indexes the series covers. */
   int getCount() {
      // Both ends are counted: first index 2 and last index 5 give 4 indexes.
      return this.getMaxIndex() - this.getMinIndex() + 1;
   }

   /**
    * Returns this so that calls chain, e.g. firstIndex(1).lastIndex(9).
    */
   public ValueSeries firstIndex(int index) {
      this.start = index;
      return this;
   }

   public ValueSeries lastIndex(int index) {
      this.end = index;
      return this;
   }

   /**
    * from, skip and minLevel are other names for firstIndex; to, limit and maxLevel are other
    * names for lastIndex.
    */
   public ValueSeries from(int index) {
      return this.firstIndex(index);
   }

   public ValueSeries to(int index) {
      return this.lastIndex(index);
   }

   public ValueSeries skip(int index) {
      return this.firstIndex(index);
   }

   public ValueSeries limit(int index) {
      return this.lastIndex(index);
   }

   public ValueSeries minLevel(int index) {
      return this.firstIndex(index);
   }

   public ValueSeries maxLevel(int index) {
      return this.lastIndex(index);
   }
}
