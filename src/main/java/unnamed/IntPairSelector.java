/*
 * Maps the input pair (1,0) to the first stored value and (0,1) to the second, with every other
 * pair giving 0, and adds both stored values to an id set.
 */
package unnamed;

public class IntPairSelector implements ElementMapper{
	private final int firstValue;
	private final int secondValue;

	public IntPairSelector(final int firstValue,final int secondValue){
		this.firstValue=firstValue;
		this.secondValue=secondValue;
	}

	@Override
	public int combine(final int a, final int b){
		if(a==1&&b==0){
			return firstValue;
		}
		if(a==0&&b==1){
			return secondValue;
		}
		return 0;
	}
	@Override
	public void onResult(final IdSet idSet){
		idSet.add(firstValue);
		idSet.add(secondValue);
	}
}
