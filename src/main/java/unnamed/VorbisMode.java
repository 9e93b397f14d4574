package unnamed;

/**
 * A mode of a Vorbis stream as its setup header gives it: left holds its block flag (short or
 * long blocks), top its window type, right its transform type and bottom its mapping.
 */
class VorbisMode
{
  /**
   * Holds the block flag, not a position. Each of the four names stands for a setup field as the
   * class comment lists.
   */
  int left;
  int top;
  int right;
  int bottom;
}
