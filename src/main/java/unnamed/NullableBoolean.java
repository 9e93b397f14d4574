/*
 * Holds a flag that stays unset until setValue is called. isFalse returns the negated flag and
 * throws CommandException while it is still unset.
 */
package unnamed;

public class NullableBoolean extends TokenizerBase implements Condition5 {
    private Boolean flag = null;


    public void setValue(boolean value) {
        this.flag = value?Boolean.TRUE:Boolean.FALSE;
    }

    @Override
    public boolean isFalse() {
        if(this.flag == null){
            throw new CommandException("Nothing to test for falsehood");
        }
        return !this.flag;
    }
}
