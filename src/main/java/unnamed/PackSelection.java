/*
 * A selectable shop entry that pairs an item view with a pack type, a duration and a price, and
 * exposes each by string key for field-based display. The pack and duration option lists are built
 * lazily on first request and kept in step by the setters. The setters also announce changes on
 * the PropertyBus so that bound fields refresh. readFrom and writeTo map the entry to and from
 * ItemData, storing the pack type by its minimum level. create runs onCheckOut on a fresh
 * instance, while copy carries over only the view, default pack type and extra state.
 */
package unnamed;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class PackSelection extends ShopItemBase implements FieldProvider
{
    public static final String PACK_TYPE_KEY = "packType";
    public static final String PRICE_KEY = "price";
    public static final String ITEM_KEY = "item";
    public static final String PACK_LIST_KEY = "packList";
    public static final String DURATION_LIST_KEY = "durationList";
    public static final String DURATION_KEY = "duration";
    public static final String FORMATTED_PRICE_KEY = "formatedPrice";
    public static final String[] fieldNames;
    /**
     * Pack options whose level does not exceed getMinLevel; stays empty until first requested, and
     * reset empties it again.
     */
    private ArrayList<PackTypeOption> packs;
    private ArrayList<DurationOption> durations;
    protected DurationType duration;
    
    public static PackSelection create()
    {
        final PackSelection selection = new PackSelection();
        selection.onCheckOut();
        return selection;
    }
    
    private PackSelection()
    {
        super();
        packs = new ArrayList<PackTypeOption>();
        durations = new ArrayList<DurationOption>();
    }
    
    @Override
    public boolean isSelectable()
    {
        return true;
    }
    
    @Override
    public String[] getFields()
    {
        return fieldNames;
    }
    
    @Override
    public Object getFieldValue(final String name)
    {
        // Loads the options if none exist, then returns the one matching the current pack type, or
        // null if no option matches.
        if(name.equals("packType"))
        {
            if(this.packs.isEmpty())
            {
                this.loadPacks();
            }
            for(int i = 0, size = this.packs.size(); i < size; ++i)
            {
                final PackTypeOption option = this.packs.get(i);
                if(option.getPackType() == this.getPackType())
                {
                    return option;
                }
            }
            return null;
        }
        if(name.equals("duration"))
        {
            if(this.durations.isEmpty())
            {
                this.loadDurations();
            }
            for(int i = 0, size = this.durations.size(); i < size; ++i)
            {
                final DurationOption option2 = this.durations.get(i);
                if(option2.getDuration() == this.getDuration())
                {
                    return option2;
                }
            }
            return null;
        }
        if(name.equals("price"))
        {
            return this.getPrice();
        }
        if(name.equals("formatedPrice"))
        {
            // Formats as an integer in the default locale, for example 12500 becomes 12,500 in an
            // English locale.
            return DecimalFormat.getIntegerInstance().format(this.getPrice());
        }
        if(name.equals("item"))
        {
            return this.getItem();
        }
        if(name.equals("packList"))
        {
            if(this.packs.isEmpty())
            {
                this.loadPacks();
            }
            return this.packs;
        }
        if(name.equals("durationList"))
        {
            if(this.durations.isEmpty())
            {
                this.loadDurations();
            }
            return this.durations;
        }
        // Any other key is passed to the item, so item fields can be read through this selection;
        // the result is null when no item is set.
        return (this.getItem() == null) ? null : this.getItem().getFieldValue(name);
    }
    
    @Override
    public short getMinLevel()
    {
        // With no item this returns -1, so loadPacks then keeps only pack types whose minLevel is
        // -1 or lower.
        return (this.getItem() == null) ? -1 : super.getMinLevel();
    }
    
    public DurationType getDuration()
    {
        return this.duration;
    }
    
    public void loadPacks()
    {
        this.packs.clear();
        // With getMinLevel 5, pack types at levels 1 and 5 are kept and one at 10 is dropped; the
        // default pack type, not the current one, starts selected.
        for(int i = 0, count = PackType.values().length; i < count; ++i)
        {
            if(PackType.values()[i].minLevel <= this.getMinLevel())
            {
                this.packs.add(new PackTypeOption(PackType.values()[i], true, PackType.values()[i] == this.defaultPackType));
            }
        }
    }
    
    public void loadDurations()
    {
        this.durations.clear();
        for(int i = 0, count = DurationType.values().length; i < count; ++i)
        {
            // Every duration is listed, and only the one equal to the current duration is marked
            // selected.
            this.durations.add(new DurationOption(DurationType.values()[i], DurationType.values()[i] == this.duration));
        }
    }
    
    @Override
    public void setProperty(final String name, final Object value)
    {
        if(name.equalsIgnoreCase("price"))
        {
            // A -1 from the parser counts as failure and leaves the price unchanged.
            final int parsedPrice = IntParser.parseStringNumber(value.toString());
            if(parsedPrice != -1)
            {
                this.setPrice(parsedPrice);
            }
        }
    }
    
    @Override
    public void onPropertyAdded(final String name, final Object value)
    {
    }
    
    @Override
    public void onPropertyRemoved(final String name, final Object value)
    {
    }
    
    @Override
    public boolean hasProperty(final String name)
    {
        return name.equalsIgnoreCase("price");
    }
    
    @Override
    public void setPrice(final int price)
    {
        super.setPrice(price);
        // Both keys are fired because the formatted price is derived from the raw price.
        PropertyBus.getInstance().firePropertyValueChanged(this, "price", "formatedPrice");
    }
    
    @Override
    public void setPackType(final PackType value)
    {
        super.setPackType(value);
        // Only options already loaded are reselected; if the list is empty, nothing is marked
        // here.
        for(int i = 0, size = this.packs.size(); i < size; ++i)
        {
            this.packs.get(i).setSelected(this.packs.get(i).getPackType() == value);
        }
        PropertyBus.getInstance().firePropertyValueChanged(this, "packType");
    }
    
    public void setDuration(final DurationType value)
    {
        this.duration = value;
        for(int i = 0, size = this.durations.size(); i < size; ++i)
        {
            this.durations.get(i).setSelected(this.durations.get(i).getDuration() == value);
        }
        PropertyBus.getInstance().firePropertyValueChanged(this, "duration");
    }
    
    @Override
    public void setQuantity(final short quantity)
    {
        super.setQuantity(quantity);
        PropertyBus.getInstance().firePropertyValueChanged(this, "quantity");
    }
    
    @Override
    public Item8 copy()
    {
        // The private constructor is used, so onCheckOut does not run; the option lists start
        // empty, and price, pack type and duration are not copied.
        final PackSelection selection = new PackSelection();
        selection.view = this.view;
        selection.defaultPackType = this.defaultPackType;
        selection.extraState = this.extraState;
        return selection;
    }
    
    @Override
    public boolean readFrom(final ItemData data)
    {
        // If no view is found, the method returns false before it sets the price or the pack type.
        this.view = EntityRegistry.getInstance().findView(data.viewId);
        if(this.view != null)
        {
            this.setPrice(data.price);
            // An unknown level logs an error and returns false, but the price has already been set
            // by then.
            final PackType packType = PackType.fromMinLevel(data.packLevel);
            if(packType != null)
            {
                this.setPackType(packType);
            }
            else
            {
                Log.error("Impossible de trouver le pack \u00e0 " + data.packLevel + " items");
                return false;
            }
        }
        else
        {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean writeTo(final ItemData data)
    {
        data.price = this.getPrice();
        // Stores the pack type's minLevel, which readFrom turns back into a pack type with
        // fromMinLevel; a pack type and a view must be set first.
        data.packLevel = this.getPackType().minLevel;
        this.view.writeTo(data.viewId);
        return true;
    }
    
    public String getName()
    {
        return this.getItem().getName();
    }
    
    public String getDescription()
    {
        return this.getItem().getDescription();
    }
    
    @Override
    public void reset()
    {
        super.reset();
        // Clears the cached options so the next request rebuilds them for the new state.
        this.packs.clear();
        this.durations.clear();
        this.duration = null;
    }
    
    static
    {
        fieldNames = new String[] { "packType", "price", "formatedPrice", "item", "packList", "duration", "durationList" };
    }
}
