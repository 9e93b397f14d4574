/*
 * Reads a particle system from a binary layout: a two-byte magic value, a header, then a counted
 * list of groups. Each group starts with a level range and a byte length, so a group outside the
 * requested level can be skipped whole. An active group reads a layer, its states, modifiers and
 * subgroups, then its child groups recursively. The level is clamped to 1..100 and mapped into
 * 0..1 within each group's range before the codecs receive it. loadFromFile checks the magic,
 * loadFromBytes skips it unchecked, and both hand off to loadFromStream, which closes the stream
 * when done.
 */
package unnamed;

import com.bratenor.framework.graphics.engine.particleSystem.ParticleSystem;

import org.apache.log4j.Logger;

public class ParticleSystemLoader2 {
    private static final Logger logger = Logger.getLogger(ParticleSystemLoader2.class);
    private static final int VERSION = 1;

    public static final int MIN_LEVEL = 1;
    public static final int MAX_LEVEL = 100;

    public static short getMagic() {
        return 0x5001;
    }

    /**
     * Loads a particle system from a file.
     */
    public static void loadFromFile(String file, ParticleSystem system, int level) {
        try {
            // Read the whole file
            ByteReader reader = ByteReader.wrap(ResourceFiles.readFile(file));
            // A file whose first short differs from 0x5001 is rejected before any further reads.
            if (reader.readShort() != getMagic()) {
                throw new Exception("fichier incorrect " + file);
            }
            loadFromStream(reader, system, level);
        } catch (Throwable e) {
            // Any Throwable, including the checked Exception above and failures while reading,
            // propagates unchanged rather than wrapped, through the generic cast in rethrow.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception leave a method that declares none; the
     * return type only allows callers to write throw rethrow(e), and no value is ever returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }

    public static void loadFromBytes(byte[] data, ParticleSystem system, int level) {
        ByteReader reader = ByteReader.wrap(data);
        // The first short is discarded without comparing it to getMagic, so any leading two bytes
        // are accepted.
        reader.readShort(); // Skip magic number
        loadFromStream(reader, system, level);
    }

    /**
     * Loads a particle system from a stream.
     */
    public static void loadFromStream(ByteReader stream, ParticleSystem system,
            int level) {
        // Level is clamped to the 1..100 range
        if (level < MIN_LEVEL) {
            // For example, a level of 0 becomes 1 and a level of 250 becomes 100.
            level = MIN_LEVEL;
        } else if (level > MAX_LEVEL) {
            level = MAX_LEVEL;
        }

        // Read the header
        readSystemHeader(system, level, stream);

        // Read the groups
        for (int i = 0, groupCount = stream.readByte() & 0xFF; i < groupCount; ++i) {
            // The top-level group count is masked with 0xFF, so a byte of 0xFF means 255 groups; a
            // null result marks a group skipped for this level.
            ParticleLayer group = readParticleGroup(stream, level);
            if (group != null) {
                system.addLayer(group);
            }
        }

        // Close the stream
        stream.close();
    }

    private static void readSystemHeader(ParticleSystem system, int level, ByteReader stream) {
        // Fields are read in the stored order: four booleans, two blend ints, a long elapsed time,
        // the duration, then a priority byte.
        boolean continuous = stream.readBoolean();
        boolean frozen = stream.readBoolean();
        boolean looping = stream.readBoolean();
        boolean filtered = stream.readBoolean();
        int glBlendSource = stream.readInt();
        int glBlendFunc = stream.readInt();
        long elapsedTime = stream.readLong();
        // The duration is read through AbstractConditionHolder using the continuous flag and the
        // clamped level, so how many bytes it consumes depends on that reader.
        int duration = AbstractConditionHolder.read(stream, continuous, level);
        byte priority = stream.readByte();

        system.setFrozen(frozen);
        system.setDuration(duration);
        system.setPriority(priority);
        system.looping = looping;
        system.setRenderer(new FilteredRenderer(
                filtered ? new VertexColorModifier() : DefaultVertexFiller.getInstance()));
        system.elapsedTime = elapsedTime;
        system.setBlend(BlendFactor.fromValue(glBlendSource), BlendFactor.fromValue(glBlendFunc));
    }

    private static ParticleLayer readParticleGroup(ByteReader stream, float level) {
        // Read level limits & skip parameter
        float min = stream.readByte();
        float max = stream.readByte();
        // For example, with min 20, max 60 and level 50 the group is read with quantized level (50
        // - 20) / 40 = 0.75; level 70 skips skipSize bytes; when min equals max the quantized
        // level is 0.
        int skipSize = stream.readInt();
        // If the group is not active for the current level, bail out
        if (level < min || level > max) {
            // Skipping exactly skipSize bytes puts the stream at the next sibling group; without
            // it the following reads would start mid-group.
            stream.skipBytes(skipSize);
            return null;
        }
        // Quantize the level into the range 0..1
        float quantizedLevel = max > min ? (level - min) / (max - min) : 0f;

        // Create the group from its layer
        ParticleLayer group = StateCodec.readLayer(stream, quantizedLevel);

        // Add the group's internal states
        for (int i = 0, stateCount = stream.readByte(); i < stateCount; ++i) {
            // This count is read without the 0xFF mask, so a byte above 127 reads as negative and
            // no states are added.
            group.addState(SpellStateCodec.readState(stream, quantizedLevel));
        }

        // Add the layer's modifiers
        readModifiers(stream, quantizedLevel, group);

        // Read & add the subgroups
        for (int i = 0, groupCount = stream.readByte(); i < groupCount; ++i) {
            // Subgroups come from ColorSerializer and are each followed by their own modifier
            // block, read before the subgroup is attached.
            ParticleGroup subgroup = ColorSerializer.readGroup(stream, quantizedLevel);
            // Add their modifiers
            readModifiers(stream, quantizedLevel, subgroup);
            group.addGroup(subgroup);
        }

        // Recursively read & add the child groups
        for (int i = 0, childCount = stream.readByte(); i < childCount; ++i) {
            // Children receive the unquantized level, so each one tests it against its own min and
            // max.
            ParticleLayer child = readParticleGroup(stream, level);
            if (child != null) {
                group.addChild(child);
            }
        }

        return group;
    }

    private static void readModifiers(ByteReader stream, float level, GdCollectionHolder holder) {
        // Read the modifier count
        int count = stream.readByte();
        // The modifier count and each force count are also read as signed bytes.
        for (int i = 0; i < count; ++i) {
            ParticleModifier modifier = ModifierCodec.read(stream, level);
            // Read the force count for the current modifier
            int forceCount = stream.readByte();
            if (forceCount == 0) {
                // A force count of zero sets the forces to null, not to an empty array.
                modifier.setForces((ParticlePairFilter[]) null);
            } else {
                // Read each force
                ParticlePairFilter[] forces = new ParticlePairFilter[forceCount];
                for (int j = 0; j < forceCount; ++j) {
                    forces[j] = AbstractCondition.readCondition(stream, level);
                }
                modifier.setForces(forces);
            }
            // Modifiers that report a custom update are added as filters, and all others as
            // listeners.
            if (modifier.usesCustomUpdate()) {
                holder.addFilter(modifier);
            } else {
                holder.addListener(modifier);
            }
        }
    }

}
