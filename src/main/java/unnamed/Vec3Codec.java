/*
 * Encodes a ParticleVectorForce against a base value as a precision flag, a vector-kind flag and
 * three components, and decodes it back, through the singleton INSTANCE under type id 8. read must
 * take the fields in the order write emits them.
 */
package unnamed;

import java.io.IOException;

public class Vec3Codec extends Codec<ParticleVectorForce> {
    public static final Vec3Codec INSTANCE = new Vec3Codec();

    private Vec3Codec() {
    }

    @Override
    protected byte getTypeId() {
        return 8;
    }

    @Override
    public ParticleVectorForce read(ByteReader reader, float quality) {
        boolean fullPrecision = reader.readBoolean();
        boolean constVector = reader.readBoolean();
        return ParticleVectorForce.create(
                readComponent(reader, fullPrecision, quality),
                readComponent(reader, fullPrecision, quality),
                readComponent(reader, fullPrecision, quality),
                constVector
        );
    }

    @Override
    protected void write(DataWriter writer, ParticleVectorForce newV, ParticleVectorForce baseV) throws IOException {
        // Exact float comparison, so any NaN component makes this true.
        boolean fullPrecision = !equals(newV, baseV);
        writer.writeBoolean(fullPrecision);
        writer.writeBoolean(newV instanceof ParticleAcceleration);
        writer.flushBits();
        // Components go out multiplied by 33, so forceX 0.5 is passed on as 16.5.
        writeComponent(writer, fullPrecision, newV.forceX * 33.0F, baseV.forceX * 33.0F);
        writeComponent(writer, fullPrecision, newV.forceY * 33.0F, baseV.forceY * 33.0F);
        writeComponent(writer, fullPrecision, newV.forceZ * 33.0F, baseV.forceZ * 33.0F);
    }

    @Override
    protected boolean equals(ParticleVectorForce v0, ParticleVectorForce v1) {
        return v0.forceX == v1.forceX &&
                v0.forceY == v1.forceY &&
                v0.forceZ == v1.forceZ;
    }
}
