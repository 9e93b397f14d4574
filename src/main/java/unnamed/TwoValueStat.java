/*
 * Stat whose base and bonus values are set separately and whose total is their sum.
 */
package unnamed;

public class TwoValueStat extends BaseStat {
	private short baseValue;
	private short bonusValue;
	
	public TwoValueStat(int i) {
        super(i);
    }

    public TwoValueStat(int animFile, byte skel) {
    	super(animFile, skel);
    }
    
    public void setBaseValue(short baseValue) {
    	this.baseValue = baseValue;
	}

    public void setBonusValue(short bonusValue) {
    	this.bonusValue = bonusValue;
	}

	@Override
	public short getTotal() {
		// The sum is cast back to short and so wraps: 30000 + 10000 gives -25536.
		return (short) (getBonusValue() + getBaseValue());
	}

	@Override
	public short getBaseValue() {
		return baseValue;
	}

	@Override
	public short getBonusValue() {
		return bonusValue;
	}
}
