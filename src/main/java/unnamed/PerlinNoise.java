package unnamed;

import org.apache.log4j.Logger;

/**
 * Noise functions over a two-dimensional grid.
 */
public final class PerlinNoise {

    private static final Logger logger = Logger.getLogger( PerlinNoise.class );

    /**
     * Integer hash noise; hashed lies in 0 to 2^31-1, so the result falls in roughly -1 to 1. For
     * hashed 0 the result is 1.0.
     */
    private static float noiseAt( final int i, final int j ) {
       final int prime1 = 15731;
       final int prime2 = 789221;
       final int prime3 = 1376312589;
        int n = i + j * 57;
        // Shift binds tighter than xor, so this computes (n << 13) ^ n.
        n = n << 13 ^ n;
        int hashed = n * ( n * n * prime1 + prime2 ) + prime3;
        hashed &= Integer.MAX_VALUE;
        return 1.0F - hashed / 1073741824F;
    }

    /**
     * Generates smoothed noise at the point.
     *
     * @param x x position to get the noise at
     * @param y y position to get the noise at
     *
     * @return smoothed noise value
     */
    private static float smoothNoise( final int x, final int y ) {
        // The weights are 4/16 for corners, 4/8 for sides and 1/4 for the center, which sum to 1.
        final float corners = ( noiseAt( x - 1, y - 1 ) + noiseAt( x + 1, y - 1 ) + noiseAt( x - 1, y + 1 ) + noiseAt( x + 1, y + 1 ) ) / 16;
        final float sides = ( noiseAt( x - 1, y ) + noiseAt( x + 1, y ) + noiseAt( x, y + 1 ) + noiseAt( x, y - 1 ) ) / 8;
        final float center = noiseAt( x, y ) / 4;
        return center + corners + sides;
    }


    /**
     * Generates interpolated smooth noise at the point.
     *
     * @param x x position
     * @param y y position
     *
     * @return interpolated noise value
     */
    private static float interpolatedNoise( final float x, final float y, final Interpolator2 interpolator ) {

        // A cast truncates toward zero, so a negative value is moved down first. For -0.5,
        // (int)(-1.5) gives -1; but an exact -2.0 gives -3, which leaves a fraction of 1.
        final int i_x = x < 0 ? (int) ( x - 1 ) : (int) x;
        final int i_y = y < 0 ? (int) ( y - 1 ) : (int) y;

        final float fractional_x = x - i_x;
        final float fractional_y = y - i_y;

        final float v1 = smoothNoise( i_x, i_y );                   // noise at (x,y)
        final float v2 = smoothNoise( i_x + 1, i_y );               // noise at (x+1, y)
        final float v3 = smoothNoise( i_x, i_y + 1 );               // noise at (x, y+1)
        final float v4 = smoothNoise( i_x + 1, i_y + 1 );           // noise at (x+1, y+1)

        final float i1 = interpolator.interpolate( v1, v2, fractional_x );
        final float i2 = interpolator.interpolate( v3, v4, fractional_x );
        return interpolator.interpolate( i1, i2, fractional_y );
    }


    /**
     * Delivers fractal noise at the given position.
     *
     * @param x             X position for the noise.
     * @param y             Y position for the noise.
     * @param persistence   Amplitude factor applied per octave.
     * @param frequency     Number of octaves plus one.
     * @param interpolator  The Interpolator2 to use. Determines the style of noise.
     * @return noise         The generated fractal noise.
     */
    public static float fractalNoise( final float x, final float y, final float persistence, final int frequency, final Interpolator2 interpolator ) {
        float noise = 0.0f;
        float frequency_1 = 1.0f;                // frequency of the current octave
        float amplitude  = 1.0f;                 // amplitude of the current octave

        // Only frequency - 1 octaves are summed, so a frequency of 1 or less returns 0.
        final int frequency_L = frequency - 1;
        for ( int i = 0; i < frequency_L; ++i ) {
            final float scaledx = x * frequency_1;
            final float scaledy = y * frequency_1;
            final float noiseval = interpolatedNoise( scaledx, scaledy, interpolator );
            noise += noiseval * amplitude;
            // Each octave doubles the frequency and multiplies the amplitude by persistence; with
            // 0.5, the amplitudes run 1, 0.5, 0.25 and so on.
            frequency_1 *= 2.0f;
            amplitude *= persistence;
        }
        return noise;
    }

    public static void fillNoise(
            float[] data,
            final int width, final int height,
            final float textureWidth, final float i_textureHeight,
            final int i_offsetLeft, final int i_offsetTop,
            final float persistence, final int frequency,
            NoiseFunction fx ) {

        // A null function falls back to NoiseFunction2.NONE.
        final NoiseFunction theNoiseFunction = fx != null ? fx : NoiseFunction2.NONE;

        for ( int i = 0; i < height; ++i ) {
            // Each pixel maps onto texture space. For example with height 64, a texture height of
            // 4 and an offset of 0, row 32 gives y = 2.
            final float y = ( i + i_offsetTop ) * i_textureHeight / height;
            for ( int j = 0; j < width; ++j ) {
                final float x = ( j + i_offsetLeft ) * textureWidth / width;
                final float arg = fractalNoise( x, y, persistence, frequency, theNoiseFunction.getInterpolator() );
                // The data array is row-major and must hold at least width * height entries.
                data[ j + i * width ] = theNoiseFunction.apply( x, y, arg );
            }
        }

    }
}
