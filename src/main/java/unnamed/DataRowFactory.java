/*
 * Argument provider, shared through INSTANCE, that turns every parameter of an effect into an
 * IntFloatPair for the given fight id.
 */
package unnamed;

import org.apache.log4j.Logger;

public class DataRowFactory extends MethodArgsProvider {
    public static final MethodArgsProvider INSTANCE = new DataRowFactory();
    public static final Logger log = Logger.getLogger(DataRowFactory.class);

    @Override
    Object[] buildArgs(EffectDefinition effect, short fightId) {
      int amount = effect.getParamCount();
      Object[] values = new Object[amount];

      for (int i = 0; i < values.length; i++) {
        float floatValue = effect.getParam(i, fightId);
        int orientation = effect.getIntParam(i, fightId, RandomizationMode.LIKE_PREVIOUS_LEVEL);
        values[i] = new IntFloatPair(orientation, floatValue);
      }

      return values;
    }

    protected DataRowFactory() {
    }
}
