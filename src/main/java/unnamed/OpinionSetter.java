/*
 * Turns each topic-and-value pair passed to test into a new OpinionEntry, which it appends to the
 * opinions list of the SetOpinionRaw given at construction.
 */
package unnamed;

class OpinionSetter implements ByteIntPredicate {
    private final SetOpinionRaw raw;

    OpinionSetter(SetOpinionRaw raw) {
        this.raw = raw;
    }

    @Override
    public boolean test(byte topicId, int newValue) {
        OpinionEntry opinion = new OpinionEntry();
        opinion.topicId = topicId;
        opinion.value = newValue;
        raw.opinions.add(opinion);
        // Returns true for every pair; no input is rejected.
        return true;
    }

    @Override
    public String toString() {
        return "SetOpinion{m_raw=" + raw + '}';
    }
}
