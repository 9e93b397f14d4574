package unnamed;

public class OverlapBuffer  {

  private static final float PI = 3.1415926539f;

  VorbisSetup  params; /* Associated stream state reference */
  int              bufferLength;

  private float[][] buffers;   // Buffer data.
  private int       capacity;  // Current data capacity.
  private int       writePos;  // Position of next write.
  private int       readPos;   // Position at which to read.

  private int prevType;
  private int curType;
  private int centerPos;

  private long timestamp;
  private long sequence;

  /* Window functions used for blocks. */
  private WindowCurve windowA; /* 1-D curve for blocksize window. */
  private WindowCurve windowB; /* 1-D curve for blocksize window. */

  /* Storage for IMDCT curves. */
  private MdctTables leftCurve; // MDCT tables for the short block size.
  private MdctTables rightCurve; // MDCT tables for the long block size.

  /* Storage for codebooks. */
  CodebookDecoder[] segments;


  Object[]           outputs; /* Preparsed mapping structs. */

  /*
   * Cache of generated window vectors, keyed by range.
   */
  private static final ArrayListMap<WindowRange, float[]> windowCache = new ArrayListMap<>();

  public void reset() {

  }


  /*
   * getCurve()
   * Returns:	pointer to associated MDCT vectors,
   */

  MdctTables getCurve(int mode) {
    // Index 0 is the short block size and 1 is the long one.
    assert mode>=0 && mode<2; /* Only two block sizes. */
    return mode == 0 ? leftCurve : rightCurve;
  }

  /*
   * getWindow()
   * Returns a pointer to the appropriate window vector. Mode represents the blocksize, left/right switches if
   * lapping applies.
   */

  public float[] getWindow(int mode, int currentLap, int lastLap, int type) {
    assert mode==0 || mode==1;
    assert currentLap==0 || currentLap==1;
    assert lastLap==0 || lastLap==1;
    assert type==0;

    if (mode==0) {
      return windowA.valueAt(currentLap, lastLap);
    } else {
      return windowB.valueAt(currentLap, lastLap);
    }
  }


  /*
   * getSineWindow()
   * Generate the necessary sine windows, and cache.
   */
  static float[] getSineWindow(int shape, int size, int currentSize, int lastSize) {
    // Only shape 0 is generated; every other shape gives null.
    if (shape != 0) {
      return null;
    }

    WindowRange range = new WindowRange(size, currentSize, lastSize);
    float[] window;

    // Lookup and insert happen under one lock so two threads asking for the same range build and
    // store it only once.
    synchronized (windowCache) {
      window = windowCache.getValue(range);
      if (window == null) {
        window = buildSineWindow(shape, size, currentSize, lastSize);
        windowCache.put(range, window);
      }
    }
    return window;
  }


  /*
   * buildSineWindow()
   * Generates (and allocates storage for) a slope window vector, based on the given range.
   */
  private static float[] buildSineWindow(int type, int size, int overlapLeft, int overlapRight) {
    float[] window = new float[size];
    // The left slope is centred on the quarter point of the block. Example: size 2048, overlapLeft
    // 256 gives leftBegin 512-128 = 384 and leftEnd 640.
    int leftBegin = size / 4 - overlapLeft / 2;
    int leftEnd = leftBegin + overlapLeft;
    // The right slope is centred on the three-quarter point. Example: size 2048, overlapRight 256
    // gives rightBegin 2048-512-128 = 1408.
    int rightBegin = size - size / 4 - overlapRight / 2;

    for (int i = 0; i < overlapLeft; i++) {
      // Each slope value is sin of (pi/2 times sin squared), sampled at half-sample offsets so
      // neither end reaches exactly 0 or 1.
      float x = (float) Math.sin((float) ((i + .5) / overlapLeft * PI / 2.0));
      x *= x;
      window[i + leftBegin] = (float) Math.sin((float) (x * (PI / 2.0)));
    }
    for (int i = leftEnd; i < rightBegin; i++) {
      window[i] = 1;
    }
    for (int i = 0; i < overlapRight; i++) {
      // The right slope runs the same curve in reverse, falling from near 1 towards 0.
      float x = (float) Math.sin((float) ((overlapRight - i - .5) / overlapRight * PI / 2.));
      x *= x;
      window[i + rightBegin] = (float) Math.sin((float) (x * (PI / 2.)));
    }

    return window;
  }


  /*
   * setup()
   * Localizes OverlapBuffer data with appropriate references to associated StreamParams data.
   */

  int setup(VorbisSetup si, boolean reset) {
    this.params = si;
    bufferLength = BitMath.ilog(params.modeCount);

    leftCurve = MdctTables.forSize(params.blockSizes[0]);
    rightCurve = MdctTables.forSize(params.blockSizes[1]);
    windowA = WindowCurve.first(params.blockSizes);
    windowB = WindowCurve.second(params.blockSizes);

    segments = new CodebookDecoder[params.mappingCount];

    for (int i = 0; i < params.mappingCount; i++) {
      segments[i] = new CodebookDecoder(params.mappings[i]);
    }

    /* Allocate storage for PCM samples. */

    capacity = 0;

    this.buffers = new float[params.channels][];

    /* Initialize pointers into storage. */
    this.prevType = 0;
    this.curType = 0;
    // The first centre sits half a long block in, so a long block's left half starts at index 0.
    centerPos = params.blockSizes[1] / 2;
    writePos  = centerPos;


    outputs = new ChannelState[params.modeCount];

    for (int i = 0; i < params.modeCount; ++i) {
      int floor = params.modes[i].bottom;
      assert(params.codebooks[floor].index == 0);
      ChannelMixer.getInstance();
      outputs[i] = ChannelMixer.createState(this, params.modes[i], params.codebooks[floor].value);
    }

    return 0;
  }

  /*
   * advance()
   * Re-initializes from the given stream parameters and rewinds the read position.
   * Returns:	0.
   */

  public int advance(VorbisSetup si) {
    setup(si, false);
    readPos = centerPos;
    // Moves the centre back by a quarter of the current and a quarter of the previous block size,
    // the same step appendBlock adds going forward.
    centerPos -= params.blockSizes[curType] / 4 + params.blockSizes[prevType] / 4;
    timestamp = -1;
    sequence = -1;
    return 0;
  }

  /*
   * appendBlock()
   *
   */
  public int appendBlock(FloorDecoder block) {

    /* Time to truncate, if the buffer is too big. */
    if (centerPos > params.blockSizes[1] / 2 && readPos > 8192) {
      int blockOffset = centerPos - params.blockSizes[1] / 2;
      int ms = readPos < blockOffset ? readPos : blockOffset;
      writePos -= ms;
      centerPos -= ms;
      readPos -= ms;
      if (ms != 0)
        for (int ci=0; ci<params.channels; ci++)
          System.arraycopy(buffers[ci], ms, buffers[ci], 0, writePos);
    }

    /* Save last mode. */
    prevType = curType;
    curType = block.classIndex;

    int bs = params.blockSizes[curType];

    // A gap in block numbering makes the running timestamp unknown, so it is re-seeded from the
    // block.
    if (sequence + 1 != block.blockEnd) {
      timestamp = -1;
    }
    sequence = block.blockEnd;


    /* Calculate center of next block. */
    int center = centerPos + params.blockSizes[prevType] / 4 + params.blockSizes[curType] / 4;


    /* Determine window bounds and offset. */
    int start = (center - bs / 2);
    int end = start + bs;
    int begin = 0;
    int post = 0;

    /* We need to resize. Always make too big, to reduce thrashing with small blocks. */
    if (end > capacity) {
      // Growth adds a whole long block of headroom, with a floor of 16384 samples. Existing
      // samples are copied into the larger arrays.
      capacity = Math.max(end + params.blockSizes[1], 16384);
      for (int i=0; i<params.channels; i++) {
        float[] nd = new float[capacity];
        if (buffers[i] != null) {
          System.arraycopy(buffers[i], 0, nd, 0, buffers[i].length);
        }
        buffers[i] = nd;
      }
    }

    /* Calculate half-rendered samples. */
    switch (curType) {
      case 0: /* Current block uses blocksize0 (short). */
        begin = 0;
        post = params.blockSizes[0] / 2;
        break;
      case 1: /* Current block uses blocksize1 (long). */
        // For a long block after a short one, only the middle span is overlap-added. Example:
        // sizes 256 and 2048 give begin 512-64 = 448 and post 448+128 = 576.
        begin = params.blockSizes[1] / 4 - params.blockSizes[prevType] / 4;
        post = begin + params.blockSizes[prevType] / 2;
        break;
      default:
        break;
    }

    /* Save rendered sample portion. */
    for (int ci=0; ci < params.channels; ci++) {
      // Samples in [begin, post) are added onto the previous block's tail. Samples from post
      // onward overwrite, since nothing has been written there yet.
      for (int i = begin; i < post; i++) {
        buffers[ci][start + i] += block.residueBuffers[ci][i];
      }
      System.arraycopy(block.residueBuffers[ci], post, buffers[ci], start + post, bs - post);
    }

    /* Keep the running sample position in step with the position the block reports. */
    if (timestamp == -1) {
      timestamp = block.blockOffset;
    } else {
      timestamp += center - centerPos;
      if (block.blockOffset != -1 && timestamp != block.blockOffset) {
        // The centre is pulled back only when the count ran ahead and offsetX is non-zero. Either
        // way the timestamp then follows the block's value.
        if (timestamp > block.blockOffset && block.offsetX != 0) {
          /* We ran ahead of the block's position; pull the center back. */
          center -= timestamp - block.blockOffset;
        }
        timestamp = block.blockOffset;
      } /* Otherwise, either the time offset is unknown, or it has been correctly updated. */
    }

    /* Finalize results (which became known at end of call). */
    centerPos = center;
    writePos = end;

    return 0;
  }

  public int getPendingSamples(float[][][] pcm, int[] pcmLen) {
    /* Do we have any pending samples? */
    if (readPos >= centerPos) {
      return 0;
    }

    /* Export the overlap segments. */
    if (pcm != null) {
      for (int i=0; i<params.channels; i++) {
        pcmLen[i] = readPos;
      }
      // The live channel arrays are exported directly, and each pcmLen entry is the read offset
      // into them.
      pcm[0] = buffers;
    }

    return centerPos - readPos;
  }

  /*
   * skip()
   * Returns:	0 on success,
   *		-1 if fewer than count samples are pending.
   */

  public int skip(int count) {

    // A count of zero always succeeds. Otherwise the skip may not pass centerPos.
    if (count != 0 && readPos + count > centerPos) {
      return -1;
    }

    readPos += count;
    return 0;
  }

  public void clear() {
  }
}
