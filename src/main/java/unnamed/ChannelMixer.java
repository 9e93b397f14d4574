/*
 * Decodes the channel mapping of one audio packet in a Vorbis-style decoder. readConfig parses a
 * mapping header from a BitReader, and createState binds each submap of that mapping to floor and
 * residue decoders for a mode. mix then turns a packet into windowed time-domain samples, working
 * in place on decoder.residueBuffers. Its steps run in this order: floor decode, coupling-aware
 * activity marking, per-submap residue, inverse coupling, floor synthesis, inverse MDCT and
 * windowing. The one shared instance keeps its scratch arrays between calls, which is why mix is
 * synchronized.
 */
package unnamed;

class ChannelMixer {
  /**
   * Scratch arrays for mix. They are sized to at least the channel count and replaced only when
   * too small. channelStates keeps each channel's floor result so that the next call can pass it
   * back to the decoder.
   */
  private float[][] channelBuffers;
  private int[] channelFlags;
  private int[] channelActive;
  private Object[] channelStates;
  private final static ChannelMixer INSTANCE = new ChannelMixer();

  public static ChannelMixer getInstance( ) {
    return INSTANCE;
  }

  private ChannelMixer(){}

  static void discard(Object o) {}

  /**
   * For submap i, floorIndex[i] selects a floor entry in params.floors. That entry's index picks
   * the decoder in FLOOR_DECODERS, and its value is the configuration the decoder uses to build
   * its state. Residues are handled the same way, so the mapping must already have passed
   * readConfig's range checks.
   */
  static ChannelState createState(OverlapBuffer info, VorbisMode mode, MappingSetup mapping) {
    VorbisSetup params = info.params;
    ChannelState state = new ChannelState();
    state.mapping = mapping;
    state.mode = mode;
    state.floorStates = new Object[mapping.submapCount];
    state.residueStates = new Object[mapping.submapCount];
    state.floorDecoders = new FloorDecoderBase[mapping.submapCount];
    state.residueDecoders = new ResidueDecoder[mapping.submapCount];
    for (int i = 0; i < mapping.submapCount; i++) {
      int floorNumber = mapping.floorIndex[i];
      int residueNumber = mapping.residueIndex[i];

      state.floorDecoders[i] = FloorDecoderBase.FLOOR_DECODERS[params.floors[floorNumber].index];
      state.floorStates[i] = state.floorDecoders[i].createState(info, mode, params.floors[floorNumber].value);
      state.residueDecoders[i] = ResidueDecoder.DECODERS[params.residues[residueNumber].index];
      state.residueStates[i] = state.residueDecoders[i].synthesize(info, mode, params.residues[residueNumber].value);
    }
    return state;
  }

  /**
   * Reads the fields in a fixed order: submap flag, coupling steps, two reserved bits,
   * channel-to-submap table, then a time, floor and residue number per submap. Any out-of-range
   * value frees the partial mapping and returns null.
   */
  static MappingSetup readConfig(VorbisSetup params, BitReader stream) {
    int submaps;
    // A set flag followed by 4 bits of 3 gives 4 submaps, so the count ranges from 1 to 16.
    if (stream.read(1) != 0)
      submaps = stream.read(4) + 1;
    else
      submaps = 1;
    MappingSetup mapping = new MappingSetup(submaps);

    if (stream.read(1) != 0) {
      // The 8-bit field plus one gives between 1 and 256 coupling steps. Each step is read as a
      // magnitude channel and an angle channel, each wide enough to hold any channel number.
      mapping.allocateCoupling(stream.read(8) + 1);
      for (int i = 0; i < mapping.couplingSteps; i++) {
        int temp1 = mapping.magnitude[i] = stream.read(ResidueClassHelper.bitsFor(params.channels));
        int temp2 = mapping.angle[i] = stream.read(ResidueClassHelper.bitsFor(params.channels));

        // A pair is rejected when it names the same channel twice or a channel at or above
        // params.channels.
        if (temp1 < 0 || temp2 < 0 || temp1 == temp2 || temp1 >= params.channels || temp2 >= params.channels) {
          mapping.free();
          return null;
        }
      }
    }

    // These two bits must be zero, or the mapping is refused.
    if (stream.read(2) > 0) {
      mapping.free();
      return null;
    }

    // With a single submap, no table is read and submapOf keeps the entries the constructor gave
    // it. mix still uses those entries as indexes into the decoder arrays.
    if (mapping.submapCount > 1) {
      for (int i = 0; i < params.channels; i++) {
        mapping.submapOf[i] = stream.read(4);

        if (mapping.submapOf[i] >= mapping.submapCount) {
          mapping.free();
          return null;
        }
      }
    }

    for (int i = 0; i < mapping.submapCount; i++) {
      // The time number is only range-checked and then dropped.
      if (stream.read(8) >= params.timeCount) {
        mapping.free();
        return null;
      }

      mapping.floorIndex[i] = stream.read(8);
      if (mapping.floorIndex[i] >= params.floorCount) {
        mapping.free();
        return null;
      }

      mapping.residueIndex[i] = stream.read(8);
      if (mapping.residueIndex[i] >= params.residueCount) {
        mapping.free();
        return null;
      }
    }

    return mapping;
  }

  /**
   * Always returns 0. The shared scratch fields make concurrent calls unsafe to interleave, hence
   * the lock.
   */
  synchronized int mix(FloorDecoder decoder, Object packet) {
    OverlapBuffer info = decoder.info;
    // The block size for this packet's size class is stored on the decoder as well. Only the first
    // half of each buffer holds spectrum, but windowing covers the full size.
    int partitionSize = decoder.partitionSize = info.params.blockSizes[decoder.classIndex];
    ChannelState state = (ChannelState) packet;
    VorbisSetup params = info.params;
    MappingSetup mapping = state.mapping;
    VorbisMode mode = state.mode;
    float[] window = info.getWindow(decoder.classIndex, decoder.xBits, decoder.yBits, mode.top);

    // sort out buffer allocation
    if (channelBuffers == null || channelBuffers.length < params.channels) {
      channelBuffers = new float[params.channels][];
      channelActive = new int[params.channels];
      channelFlags = new int[params.channels];
      channelStates = new Object[params.channels];
    }

    // decode floors

    for (int i = 0; i < params.channels; i++) {
      float[] pcm = decoder.residueBuffers[i];
      int submap = mapping.submapOf[i];

      // A null result marks the channel as unused for this packet. The previous state is passed in
      // so the decoder can reuse it.
      channelStates[i] = state.floorDecoders[submap].decode(decoder, state.floorStates[submap], channelStates[i]);

      if (channelStates[i] != null) {
        channelActive[i] = 1;
      } else {
        channelActive[i] = 0;
      }

      // The spectral half is cleared before residue decoding writes into it.
      for (int j = 0; j < partitionSize / 2; j++) {
        pcm[j] = 0;
      }

    }

    // If either channel of a coupled pair is active, both are marked active so that residue is
    // decoded for both. For example, an active magnitude channel with a silent angle channel sets
    // both to 1.
    for (int i = 0; i < mapping.couplingSteps; i++) {
      if (channelActive[mapping.magnitude[i]] != 0 || channelActive[mapping.angle[i]] != 0) {
        channelActive[mapping.magnitude[i]] = 1;
        channelActive[mapping.angle[i]] = 1;
      }
    }

    // Gathers the channels of submap i into the front of the scratch arrays. If channels 0 and 2
    // use submap 1, then valCount is 2 and their buffers land at positions 0 and 1, with matching
    // flags.
    for (int i = 0; i < mapping.submapCount; i++) {
      int valCount = 0;
      for (int j = 0; j < params.channels; j++) {
        if (mapping.submapOf[j] == i) {
          if (channelActive[j] != 0) {
            channelFlags[valCount] = 1;
          } else {
            channelFlags[valCount] = 0;
          }
          channelBuffers[valCount++] = decoder.residueBuffers[j];
        }
      }
      state.residueDecoders[i].applyResidue(decoder, state.residueStates[i], channelBuffers, channelFlags, valCount);
    }

    // Coupling steps are undone from last to first.
    for (int i = mapping.couplingSteps - 1; i >= 0; i--) {
      float[] pcmM = decoder.residueBuffers[mapping.magnitude[i]];
      float[] pcmA = decoder.residueBuffers[mapping.angle[i]];

      for (int j = 0; j < partitionSize / 2; j++) {
        float mag = pcmM[j];
        float ang = pcmA[j];

        // Worked cases: mag 3, ang 1 gives M 3, A 2; mag 3, ang -1 gives A 3, M 2; mag -3, ang 1
        // gives M -3, A -2; mag -3, ang -1 gives A -3, M -2.
        if (mag > 0) {
          if (ang > 0) {
            pcmM[j] = mag;
            pcmA[j] = mag - ang;
          } else {
            pcmA[j] = mag;
            pcmM[j] = mag + ang;
          }
        } else {
          if (ang > 0) {
            pcmM[j] = mag;
            pcmA[j] = mag + ang;
          } else {
            pcmA[j] = mag;
            pcmM[j] = mag - ang;
          }
        }
      }
    }

    for (int i = 0; i < params.channels; i++) {
      int submap = mapping.submapOf[i];

      // Applies each channel's floor curve to its residue through its submap's floor decoder. The
      // floor state may be null for a channel that is unused.
      state.floorDecoders[submap].synthesize(decoder, state.floorStates[submap], channelStates[i], decoder.residueBuffers[i]);
    }

    for (int i = 0; i < params.channels; i++) {
      float[] pcm = decoder.residueBuffers[i];
      // Runs the inverse MDCT in place, using the transform for this packet's size class.
      info.getCurve(decoder.classIndex).inverseMdct(pcm, pcm);
    }

    for (int i = 0; i < params.channels; i++) {
      float[] pcm = decoder.residueBuffers[i];

      // Active channels are multiplied by the window over the whole block, and inactive channels
      // are zeroed.
      if (channelActive[i] != 0) {
        for (int j = 0; j < partitionSize; j++) {
          pcm[j] *= window[j];
        }
      } else {
        for (int j = 0; j < partitionSize; j++) {
          pcm[j] = 0;
        }
      }
    }
    return 0;
  }
}
