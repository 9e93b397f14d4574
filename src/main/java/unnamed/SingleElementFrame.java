package unnamed;

import java.util.ArrayList;

public class SingleElementFrame extends AnimationBase {

    /**
     * Permet de détenir l'élément de sprite.
     */
    private final ActionList2 owner;

    /**
     * L'input permettant de gérer les données.
     */
    private InputReader reader;

    /**
     * Les indices des éléments du sprite
     */
    private short[] elementIndices;

    /**
     * L'identifiant de l'élément.
     */
    private short elementId;

    /**
     * Initialise l'objet référençant l'élément de sprite.
     *
     * @param owner le détenteur des éléments de sprite
     */
    public SingleElementFrame(final ActionList2 owner) {
        this.owner = owner;
    }

    @Override
    public final int getFrameCount() {
        return 1;
    }

    @Override
    public final int getTotalSpriteCount() {
        return 1;
    }

    @Override
    public final int getSingleSpriteCount() {
        return 1;
    }

    @Override
    public final void load(final ByteReader buffer) {
        super.load(buffer);
        // Récupère l'indice de l'élément
        this.elementId = buffer.readShort();
        // Récupere la taille de la liste d'éléments
        this.elementIndices = buffer.readShorts(buffer.readShort() & 0xffff);
        // The reader is made after the header fields, so it starts at the frame data.
        this.reader = InputReader.from(buffer);
        loadState = 1;
    }

    @Override
    public final void collectActions(final int frameId, final ArrayList<FrameAction> addTo) {
        // Nothing is added before readFrom has filled the indices.
        if (this.elementIndices == null) {
            return;
        }
        // This class has a single frame, so only id 0 is expected here.
        assert frameId == 0;
        // Récupere les éléments de sprite
        final FrameAction[] elements = this.owner.actions;
        for (int i = 0; i < this.elementIndices.length; i++) {
            // Associe l'élément à la frame
            final FrameAction element = elements[this.elementIndices[i]];
            element.attachToFrame(frameId);
            // Enregistre cet élément comme étant chargé
            addTo.add(element);
        }
    }

    @Override
    public final short[] getSpriteIds(final int frame) {
        // A new one-element array is built on each call.
        return new short[]{this.elementId};
    }

    @Override
    public final boolean isSingle() {
        return true;
    }

    @Override
    public final short getSingleSpriteId() {
        return this.elementId;
    }

    @Override
    public final void nextSprite() {
    }

    @Override
    public final int beginFrame(final int id) {
        // Repositionne le lecteur au début de la frame unique
        this.reader.begin(0);
        return 1;
    }

    @Override
    public final short applyNextTransform(final TransformState prev, final TransformState transform) {
        // Récupère l'action de la trame courante
        final TransformInstruction action = TransformInstruction.fromId(this.reader.read());
        // Applique la transformation sauvegardée dans la trame
        action.apply(this.reader, this.owner, prev, transform);
        return this.elementId;
    }
}
