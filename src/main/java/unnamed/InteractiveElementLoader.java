package unnamed;

import com.bratenor.wakfu.client.binaryStorage.ChaosParamBinaryData;
import org.apache.log4j.Logger;

/**
 * Loads the interactive elements of a kind from their binary data and gives them their views.
 */
public abstract class InteractiveElementLoader<T extends Cell3, C extends ElementViewProvider<T>, D extends ElementViewData> {

    protected static final Logger logger = Logger.getLogger(InteractiveElementLoader.class);

    /** The same logger, under the name InteractiveElementViewBinder uses. */
    protected static final Logger log = logger;

    /** Gives the views of this kind of element, by view id; null until set. */
    protected C provider;

    public C getProvider() {
        return this.provider;
    }

    public void setProvider(final C provider) {
        this.provider = provider;
    }

    /**
     * Attaches to the element the views its data lists.
     */
    protected abstract void addViews(T element, D interactiveElement);

    /**
     * The chaos level of an element; an element without chaos data has none.
     */
    public static ChaosLevel getChaosLevel(final ChaosParamBinaryData chaos) {
        // This class's getChaosLevel answers with InteractiveElementParamLoader.getChaosType; the
        // two classes use the names the other way round.
        return InteractiveElementParamLoader.getChaosType(chaos);
    }

    /**
     * The chaos cascade an element belongs to; 0 for an element without chaos data.
     */
    public static int getChaosCascadeId(final ChaosParamBinaryData chaos) {
        // The cascade id comes from InteractiveElementParamLoader.getChaosLevel. Mind the crossed
        // names when calling either class.
        return InteractiveElementParamLoader.getChaosLevel(chaos);
    }
}
