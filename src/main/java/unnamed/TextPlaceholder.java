/*
 * Marks a slot inside a TextTemplate by argument index and carries a prefix and a suffix, each
 * turned from null into an empty string. Its part offset is computed from the owner's arguments
 * the first time it is requested.
 */
package unnamed;

public class TextPlaceholder
{
    final TextTemplate owner;
    private int position;
    private int cachedPosition;
    private String prefix;
    private String suffix;

    TextPlaceholder(final TextTemplate owner, final int pos) {
        super();
        this.owner = owner;
        this.cachedPosition = -1;
        this.prefix = "";
        this.suffix = "";
        this.position = pos;
    }

    public int getPosition() {
        // Computed once and cached: it starts at 1 if the template has a leading element, then
        // adds the part count of each earlier argument. With a leading element and earlier
        // arguments of 2 and 3 parts, position 2 gives 6. Later changes to the template are not
        // reflected.
        if (this.cachedPosition == -1) {
            this.cachedPosition = ((this.owner.leadingElement == null) ? 0 : 1);
            for (int i = 0; i < this.position; ++i) {
                final TemplateArgument arg = (TemplateArgument) this.owner.arguments.get(i);
                this.cachedPosition += arg.getParts().length;
            }
        }
        return this.cachedPosition;
    }

    public void setPrefix(final String prefix) {
        this.prefix = ((prefix != null) ? prefix : "");
    }

    public String getPrefix() {
        return this.prefix;
    }

    public void setSuffix(final String suffix) {
        this.suffix = ((suffix != null) ? suffix : "");
    }

    public String getSuffix() {
        return this.suffix;
    }
}
