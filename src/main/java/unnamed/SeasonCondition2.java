package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SeasonCondition2 extends RuleBasedFunction {
  private final Season seasonType;
  private static final ArrayList< ArgType[] > stringArgSignatures =
      new ArrayList< ArgType[] >();

  static {
    stringArgSignatures.add( new ArgType[] { ArgType.STRING } );
  }

  /**
   * evaluate checks params against the single-string signature before element 0 is cast. valueOf
   * throws IllegalArgumentException for a name that is not a Season.
   */
  public SeasonCondition2( ArrayList< FormulaElement > params ) {
    evaluate( params );

    this.seasonType = Season.valueOf( ( (ParamValue)params.get( 0 ) ).getValue() );
  }

  @Override
  protected List< ArgType[] > getRules() {
    return stringArgSignatures;
  }

  @Override
  public int evaluate( Object caster, Object target, Object content, Object context ) {
    if( ServerSession.getInstance().isSynchronized()
        && ServerSession.getInstance().getSeason() == seasonType )
      return 0;

    return -1;
  }

  @Override
  public Enum getKind() {
    return CriterionType.IsSeason;
  }
}
