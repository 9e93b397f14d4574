/*
 * Keeps keyframes in add order and finds the one active at a given time and its successor,
 * wrapping back to the first.
 */
package unnamed;

public class KeyframeTrack {
    private final ResultList<Keyframe> keyframes = new ResultList<>(Keyframe.TYPE);

    public void addKeyframe(byte time, float first, float second, float third) {
        this.keyframes.add(new Keyframe(time, first, second, third));
    }

    // latest keyframe starting at or before time; before the first one, the last keyframe
    public Keyframe keyframeAt(int time) {
        Keyframe found = this.keyframes.getLast();
        // Assumes ascending times: with times 0, 10 and 20, time 15 takes 0, then 10, then returns
        // 10 when it meets 20; time 25 falls through to the last.
        for (int i = 0, len = this.keyframes.size(); i < len; ++i) {
            Keyframe keyframe = this.keyframes.get(i);
            if(time >= keyframe.time) {
                found = keyframe;
            }else {
                return found;
            }
        }

        return this.keyframes.getLast();
    }

    public Keyframe nextKeyframe(Keyframe current) {
        int index = this.keyframes.indexOf(current);
        // After the last keyframe this returns the first, so stepping through the sequence loops.
        return index < this.keyframes.size() - 1 ? this.keyframes.get(index + 1) : this.keyframes.getFirst();
    }
}
