/*
 * Resets each visited glyph to its owner's descriptor with no buffer, returning true for every
 * glyph.
 */
package unnamed;

class ProcessorInitializer implements Acceptor<Glyph>
{
    final FontData owner;
    
    ProcessorInitializer(final FontData owner) {
        this.owner = owner;
    }
    
    @Override
    public boolean accept(final Glyph page) {
        page.descriptor = this.owner.descriptor;
        page.buffer = null;
        return true;
    }
}
