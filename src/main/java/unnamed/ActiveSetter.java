/*
 * Switches the dispatcher's handler for each given event value on or off, using a flag fixed at
 * construction.
 */
package unnamed;

final class ActiveSetter implements IntFilter {

    ActiveSetter( boolean b ) {
        this.active = b;
    }

    @Override
    public boolean accepts( int events ) {
        ClientEventDispatcher.INSTANCE.getHandler( events ).setActive( active );
        // Accepts every value.
        return true;
    }

    final boolean active;
}
