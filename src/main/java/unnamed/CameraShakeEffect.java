/*
 * Holds the settings of a camera shake effect: three phase durations, an amplitude, a period and a
 * direction. The constructor sets defaults, parseParameters overwrites them from a
 * semicolon-separated string, and the getters read them back.
 */
package unnamed;

import org.apache.log4j.Logger;

public class CameraShakeEffect extends ScriptVisualEffect
{
    private static final Logger logger;
    private int startDuration;
    private int midDuration;
    private int endDuration;
    private float amplitude;
    private float period;
    private String direction;

    /**
     * Defaults survive for any setting the parameter string omits: a two-field string keeps
     * endDuration 1000, amplitude 0.5, period 77 and direction BOTH.
     */
    public CameraShakeEffect() {
        super();
        this.startDuration = 1000;
        this.midDuration = 2000;
        this.endDuration = 1000;
        this.amplitude = 0.5f;
        this.period = 77.0f;
        this.direction = "BOTH";
    }

    @Override
    protected boolean parseParameters(final String s) {
        try {
            final String[] split = StringCodec.split(s, ';');
            // Fields are positional. More than six fields, or a null split, fails; fewer fields
            // only fill the leading settings.
            if (split == null || split.length > 6) {
                CameraShakeEffect.logger.error("Impossible d'initialiser un " + this.getClass().getName() + ", pas assez de param\u00e8tres (il en faut au maximum: startDuration, midDuration, endDuration, amplitude, period, [X,Y,BOTH]) : " + s);
                return false;
            }
            final int length = split.length;
            if (length >= 1) {
                // Durations parse as floats and are truncated toward zero, so "1500.9" gives 1500.
                this.startDuration = (int)Float.parseFloat(split[0]);
            }
            if (length >= 2) {
                this.midDuration = (int)Float.parseFloat(split[1]);
            }
            if (length >= 3) {
                this.endDuration = (int)Float.parseFloat(split[2]);
            }
            if (length >= 4) {
                this.amplitude = Float.parseFloat(split[3]);
            }
            if (length >= 5) {
                this.period = Float.parseFloat(split[4]);
            }
            if (length == 6) {
                // Only "XY" is rewritten to BOTH; any other text is stored uppercased as given, so
                // "x" becomes "X".
                this.direction = split[5].toUpperCase();
                if (this.direction.equals("XY")) {
                    this.direction = "BOTH";
                }
            }
            return true;
        }
        catch (NumberFormatException ex) {
            CameraShakeEffect.logger.error("Impossible d'initialiser un " + this.getClass().getName() + ", mauvaise saisi des param\u00e8tres  : " + s);
            return false;
        }
    }

    @Override
    public EffectType2 getEffectType() {
        return EffectType2.CAMERA_SHAKE;
    }

    public int getStartDuration() {
        return this.startDuration;
    }

    public int getMidDuration() {
        return this.midDuration;
    }

    public int getEndDuration() {
        return this.endDuration;
    }

    public float getAmplitude() {
        return this.amplitude;
    }

    public float getPeriod() {
        return this.period;
    }

    public String getDirection() {
        return this.direction;
    }

    static {
        logger = Logger.getLogger(CameraShakeEffect.class);
    }
}
