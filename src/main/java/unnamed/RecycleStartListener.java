/*
 * Acts on a result code. Code 8 counts the host's items, starts a CraftingAction whose length is
 * derived from that count, sets recycleRunning and tweens the progress bar from 0 to 1 over the
 * same time. Any other code clears the selection on the control panel's listener.
 */
package unnamed;

class RecycleStartListener
    implements ResponseListener
{

    RecycleStartListener(RecycleFrame host, ActiveManager effectManager, SourcedMessage controlPanel)
    {
        super();
        this.host = host;
        this.effectManager = effectManager;
        this.controlPanel = controlPanel;
    }

    @Override
    public void onResult(int which, String name)
    {
        if(which == 8)
        {
            LongToShortMap eventSink = new LongToShortMap();
            // The one-element array serves as a mutable count holder that the RecycleItemCounter
            // writes into while visiting the items.
            final int itemCount[] = {
                0
            };
            host.items.visitAll(new RecycleItemCounter(this, eventSink, itemCount));
            // 5000 ms per counted item
            int recycleTime = itemCount[0] * 5000;
            CraftingAction effect = new CraftingAction(eventSink, recycleTime, host.entity.getId());
            effectManager.add(effect);
            effect.begin();
            ProgressBar progressBar = controlPanel.getProgressBar();
            progressBar.setValue(0.0F);
            PropertyBus.getInstance().setProperty("recycleRunning", true);
            // The bar is reset to 0 before the duration is set and given 1 after it, so the tween
            // runs over recycleTime.
            progressBar.setTweenDuration(recycleTime);
            progressBar.setValue(1.0F);
        } else
        {
            controlPanel.getListener().setSelected(false);
        }
    }

    final RecycleFrame host;
    final ActiveManager effectManager;
    final SourcedMessage controlPanel;
}
