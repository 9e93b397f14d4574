package unnamed;

/**
 * A residue prepared for decoding: its configuration, the stream's codebooks, the classbook, the
 * stage codebook of each classification and stage, the number of stages, and for each classbook
 * entry the classifications it stands for, one per partition it covers.
 */
final class ResidueDecodeState {
    ResidueInfo info;
    int classifications;
    CodebookDecoder[] codebooks;
    CodebookDecoder classbook;
    /**
     * Indexed [classification][stage]; null when a classification has no stages, 0 where a stage's
     * bit is clear.
     */
    int[][] cascadeBooks;
    int partitionCount;
    int stages;
    int[][] classVectors;
}
