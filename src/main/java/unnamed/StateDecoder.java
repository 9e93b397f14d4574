/*
 * Decodes one query record from a ByteBuffer into a scratch Query, choosing a stage by the step
 * number passed to decode. After a successful read it runs the empty onStep hooks from that
 * stage's index through 11. Each stage reads a short stepId, then hands the buffer to Query.decode
 * with the stage's fixed constant rather than the caller's step. The target QueryEntry is written
 * only by copyTo, which decode never calls, so callers decode successfully first and then copy.
 */
package unnamed;

import java.nio.ByteBuffer;

final class StateDecoder {
    /**
     * Step id read by the most recent stage. It is replaced before Query.decode runs, so it
     * changes even when that decode then fails.
     */
    private short stepId;
    /**
     * Scratch query filled by decode and copied into target by copyTo.
     */
    private final Query state;
    /**
     * Entry that copyTo overwrites; set once in the constructor.
     */
    final QueryEntry target;

    StateDecoder(QueryEntry pCell){
        target=pCell;
        stepId=0;
        state=new Query();
    }

    /**
     * Copies stepId and the eleven listed query fields one by one into the target's existing state
     * object. That object is not replaced, so any other reference to target.state sees the new
     * values.
     */
    public void copyTo() {
        target.stepId=stepId;
        target.state.type=state.type;
        target.state.minValue=state.minValue;
        target.state.maxValue=state.maxValue;
        target.state.elementId=state.elementId;
        target.state.categoryId=state.categoryId;
        target.state.rarity=state.rarity;
        target.state.minLevel=state.minLevel;
        target.state.maxLevel=state.maxLevel;
        target.state.sortField=state.sortField;
        target.state.ascending=state.ascending;
        target.state.limit=state.limit;
    }

    /**
     * Every readStage method has this shape. getShort consumes two bytes and throws
     * BufferUnderflowException if fewer remain; Query.decode then reads using the fixed stage
     * constant. The result is Query.decode's verdict.
     */
    private boolean readStage0(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,0)){
            return false;
        }
        return true;
    }

    private boolean readStage1(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,1)){
            return false;
        }
        return true;
    }

    /**
     * Stages 313 and 314 each match exactly one step value, while stage 315 covers steps 315
     * through 10002.
     */
    private boolean readStage313(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,313)){
            return false;
        }
        return true;
    }

    private boolean readStage314(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,314)){
            return false;
        }
        return true;
    }

    private boolean readStage315(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,315)){
            return false;
        }
        return true;
    }

    private boolean readStage10003(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,10003)){
            return false;
        }
        return true;
    }

    private boolean readStage10023(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,10023)){
            return false;
        }
        return true;
    }

    /**
     * Passes 10028000, the lower bound of its step range in decode, as every stage passes its own
     * lower bound.
     */
    private boolean readStage10028000(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,10028000)){
            return false;
        }
        return true;
    }

    private boolean readStage10029000(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,10029000)){
            return false;
        }
        return true;
    }

    private boolean readStage10032003(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,10032003)){
            return false;
        }
        return true;
    }

    private boolean readStage10035004(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,10035004)){
            return false;
        }
        return true;
    }

    private boolean readStage10035007(ByteBuffer pBuffer) {
        stepId = pBuffer.getShort();
        if(!state.decode(pBuffer,10035007)){
            return false;
        }
        return true;
    }

    /**
     * Hooks onStep0 to onStep11 are empty. decode runs a suffix of them in ascending order after a
     * successful read, so code placed in hook n runs for every stage whose index is n or lower.
     */
    public void onStep0() {

    }

    public void onStep1() {

    }

    public void onStep2() {

    }

    public void onStep3() {

    }

    public void onStep4() {

    }

    public void onStep5() {

    }

    public void onStep6() {

    }

    public void onStep7() {

    }

    public void onStep8() {

    }

    public void onStep9() {

    }

    public void onStep10() {

    }

    public void onStep11() {

    }

    /**
     * Picks the stage whose constant is the largest lower bound not above pStep. For example,
     * pStep 500 falls in 315..10002, reads with stage 315 and runs onStep4 to onStep11. pStep
     * 10035005 uses stage 10035004 and runs onStep10 and onStep11.
     */
    public boolean decode(ByteBuffer pByteBuffer,int pStep){
        // Negative steps are rejected before any byte is consumed.
        if(pStep<0){
            return false;
        }

        // Only step 0 reaches stage 0, the one case that runs all twelve hooks.
        if(pStep < 1){
            if(readStage0(pByteBuffer)){
                onStep0();
                onStep1();
                onStep2();
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }else{
                // On a failed read no hook runs, but the two stepId bytes are already consumed and
                // stepId already overwritten.
                return false;
            }
        }

        // Steps 1 to 312 share stage 1 and skip onStep0.
        if(pStep < 313){
            if(readStage1(pByteBuffer)){
                onStep1();
                onStep2();
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }else{
                return false;
            }
        }

        if(pStep < 314){
            if(readStage313(pByteBuffer)){
                onStep2();
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }else{
                return false;
            }
        }

        if(pStep < 315){
            if(readStage314(pByteBuffer)){
                onStep3();
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;
            }else{
                return false;
            }
        }

        // Steps 315 to 10002 all decode as stage 315.
        if(pStep < 10003){
            if(readStage315(pByteBuffer)){
                onStep4();
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        if(pStep < 10023){
            if(readStage10003(pByteBuffer)){
                onStep5();
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        // Steps 10023 to 10027999 decode as stage 10023 and skip hooks 0 to 5.
        if(pStep < 10028000){
            if(readStage10023(pByteBuffer)){
                onStep6();
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        if(pStep < 10029000){
            if(readStage10028000(pByteBuffer)){
                onStep7();
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        if(pStep < 10032003){
            if(readStage10029000(pByteBuffer)){
                onStep8();
                onStep9();
                onStep10();
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        if(pStep < 10035004){
            if(readStage10032003(pByteBuffer)){
                onStep9();
                onStep10();
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        if(pStep < 10035007){
            if(readStage10035004(pByteBuffer)){
                onStep10();
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        // Last range, 10035007 to 10036003, runs only onStep11.
        if(pStep < 10036004){
            if(readStage10035007(pByteBuffer)){
                onStep11();
                return true;

            }else{
                return false;
            }
        }

        // Steps from 10036004 upward match no stage and leave buffer, stepId and state untouched.
        return false;
    }
}
