/*
 * Packet of type 16 pairing a board effect area with an applicant id; handle passes it to the
 * visitor's handleMessage2. On the wire it is two longs, the area's id then the applicant id;
 * readFields reads them back in that order and turns the id into an area through the AreaResolver.
 */
package unnamed;

import java.nio.ByteBuffer;

public class EffectAreaActivationEvent extends AbstractPacket {

    private BoardEffectArea area;
    private long applicantId;

    @Override
    protected void handle(PacketVisitor visitor) {
        visitor.handleMessage2(this);
    }

    EffectAreaActivationEvent() {
        super();
    }

    public BoardEffectArea getArea() {

        return this.area;
    }

    public long getApplicantId() {

        return this.applicantId;
    }

    void setArea(final BoardEffectArea area) {

        this.area = area;
    }

    void setApplicantId(final long applicantId) {

        this.applicantId = applicantId;
    }

    @Override
    protected int getTypeId() {

        return 16;
    }

    @Override
    protected void writeFields(ByteBuffer out) {

        // area must be set before writing, since its id is taken from it; an event from
        // createEmpty has none.
        out.putLong(this.area.getId());
        out.putLong(this.applicantId);
    }

    @Override
    protected void readFields(AreaResolver areaResolver, ByteBuffer in) {

        this.area = areaResolver.getAreaById(in.getLong());
        this.applicantId = in.getLong();
    }

    public EffectAreaActivationEvent(final BoardEffectArea area, final long applicantId) {

        this();
        this.area = area;
        this.applicantId = applicantId;
    }

    public static EffectAreaActivationEvent create(final BoardEffectArea area, final long applicantId) {

        return new EffectAreaActivationEvent(area, applicantId);
    }

    /**
     * Yields an event with no area and applicant id 0, to be filled by readFields or the setters.
     */
    static EffectAreaActivationEvent createEmpty() {

        return new EffectAreaActivationEvent();
    }

    @Override
    public long getTimestamp() {
        return this.applicantId;
    }

    @Override
    public String toString() {

        return "EffectAreaActivationEvent{m_area=" + this.area + ", m_applicantId=" + this.applicantId + '}';
    }
}
