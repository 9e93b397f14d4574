/*
 * Holds one public, reassignable Relation, and toString prints it as
 * SharedAlignment{alignment=...}.
 */
package unnamed;

class SharedAlignment {

    public Relation alignment;

    SharedAlignment(Relation alignment) {
        this.alignment = alignment;
    }

    @Override
    public String toString() {
        return "SharedAlignment{" +
                "alignment=" + alignment +
                '}';
    }
}
