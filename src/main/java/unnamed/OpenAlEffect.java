package unnamed;

import org.lwjgl.openal.AL10;
import org.lwjgl.openal.OpenALException;

/**
 * A sound effect run by OpenAL (EfxAuxiliaryEffect: an EFX effect and its auxiliary slot).
 * initialize allocates its OpenAL objects and answers whether the device can run it; cleanUp
 * frees them, the subclass first, then this class marks the effect released. Each OpenAL call
 * is followed by errorChecker.check(), which throws on a pending OpenAL error.
 */
public abstract class OpenAlEffect
{
    protected final ErrorChecker errorChecker = new ErrorChecker();

    /**
     * Set by cleanUp and never cleared again.
     */
    private boolean released;

    /**
     * Allocates the effect's OpenAL objects; false when the device cannot run it.
     */
    public abstract boolean initialize();

    /**
     * The kind of effect (Result.AL_EFFECT for an OpenAL one).
     */
    public abstract Result getEffectType();

    /**
     * Frees the effect; subclasses free their OpenAL objects, then call this.
     */
    public void cleanUp()
    {
        // Subclasses free their OpenAL objects before calling this, so isReleased turns true only
        // once they are freed.
        this.released = true;
    }

    public boolean isReleased()
    {
        return this.released;
    }

    /**
     * Reads OpenAL's error flag, which also clears it, and throws when an error is pending.
     */
    public static final class ErrorChecker
    {
        public void check()
        {
            // alGetError returns the pending error and clears it, so each check sees only errors
            // raised since the last read.
            final int error = AL10.alGetError();
            if (error != AL10.AL_NO_ERROR)
            {
                // The exception carries the OpenAL error code.
                throw new OpenALException(error);
            }
        }
    }
}
