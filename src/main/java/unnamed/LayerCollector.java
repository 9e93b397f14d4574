/*
 * Filter callback that passes the container of each layer not in the excluded list to a sink.
 */
package unnamed;

class LayerCollector implements IntFilter
{
    final int[] excludedLayers;
    final Acceptor containerSink;
    final LayeredContainer layers;
    
    LayerCollector(final LayeredContainer layers, final int[] excludedLayers, final Acceptor containerSink) {
        super();
        this.layers = layers;
        this.excludedLayers = excludedLayers;
        this.containerSink = containerSink;
    }
    
    @Override
    public boolean accepts(final int layer) {
        if (!ArrayUtils.contains(this.excludedLayers, layer)) {
            this.containerSink.accept(this.layers.getContainerFromLayer(layer));
        }
        // Answers true for every layer, excluded or not; only the sink call depends on the list.
        return true;
    }
}
