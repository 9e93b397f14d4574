/*
 * Pool factory whose create method makes each new, unconfigured Dialog.
 */
package unnamed;

class DialogFactory extends PooledInstanceFactory<Dialog>
{
    DialogFactory()
    {}
    
    @Override
    public Dialog create()
    {
        Dialog dialog = new Dialog();
        return dialog;
    }
    
}
