package unnamed;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Configuration système
 */
public class FieldAccessor2
{
  /**
   * Keys sent in the community buffer. An EnumSet iterates in declaration order, so records are
   * written in that order.
   */
  public static final EnumSet<ServerProperty> COMMUNITY_KEYS = EnumSet.of(ServerProperty.SERVER_ID, ServerProperty.COMMUNITY_CHECK_ENABLE, ServerProperty.COMMUNITY_REQUIRED, ServerProperty.COMMUNITY_FORBIDDEN);
  /**
   * Instance partagée
   */
  public static final FieldAccessor2 INSTANCE = new FieldAccessor2();

  /**
   * Registre des écouteurs de changement des propriétés (l'instance partagée).
   */
  public static final FieldAccessor2 EVENTS = INSTANCE;
  
  /**
   * Journalisation
   */
  private static final Logger LOGGER = Logger.getLogger(FieldAccessor2.class);
  private static final Pattern SEMICOLON = Pattern.compile(";");
  /**
   * Ensemble des propriétés indexées selon leur clef
   */
  private final Map<ServerProperty, String> properties = new EnumMap<ServerProperty, String>(ServerProperty.class);
  /**
   * Propriétés sérialisée dans un buffer
   */
  private byte[] fullBytes;
  /**
   * Propriétés communautaires sérialisées dans un buffer
   */
  private byte[] communityBytes;
  
  /**
   * Écouteurs notifiés après le chargement de propriétés sérialisées
   */
  private final List<ServerPropertyListener> listeners = new ArrayList<ServerPropertyListener>();
  
  /**
   * Charge le fichier de configuration.
   */
  public static void configure(final String fileName)
  {
    // Errors are logged and not rethrown. An unreadable file leaves the previous values in place,
    // because load reads the file before clearing.
    try
    {
      INSTANCE.load(fileName);
    }
    catch (final IOException err)
    {
      LOGGER.error("Erreur lors du chargement du fichier de propriétés : " + fileName, err);
    }
    catch (final RuntimeException err)
    {
      LOGGER.error("Erreur lors du chargement du fichier de propriétés : " + fileName, err);
    }
  }
  
  public void addListener(final ServerPropertyListener listener)
  {
    listeners.add(listener);
  }

  public void register(final ServerPropertyListener listener)
  {
    addListener(listener);
  }
  
  /**
   * Charge les paramètres de configuration depuis un fichier de propriétés.
   */
  public void load(final String fileName) throws IOException
  {
    final Properties properties = new Properties();
    properties.load(new FileInputStream(fileName));
    this.properties.clear();
    // Every key is put, falling back to its default, so hasKey returns true for all keys after a
    // load.
    for (final ServerProperty key : ServerProperty.values())
    {
      String value = properties.getProperty(key.getKey());
      if (value == null)
      {
        value = key.getDefaultValue();
      }
      this.properties.put(key, value);
    }
    // Both buffers are rebuilt so getFullBytes and getCommunityBytes reflect the values just
    // loaded.
    refreshSerialized();
  }
  
  private void refreshSerialized()
  {
    buildFullBuffer();
    buildCommunityBuffer();
  }
  
  private void buildFullBuffer()
  {
    final ByteArrayBuilder buffer = new ByteArrayBuilder();
    // Each record is a short id, an int byte length and the encoded bytes. The leading int is
    // the number of records written, which fromBytes takes as the record count.
    int count = 0;
    for (final ServerProperty key : ServerProperty.values())
    {
      if (key.isSerialized() && properties.get(key) != null)
      {
        count++;
      }
    }
    buffer.putInt(count);
    for (final ServerProperty key : ServerProperty.values())
    {
      if (!key.isSerialized())
      {
        continue;
      }
      final String value = properties.get(key);
      if (value == null)
      {
        continue;
      }
      
      buffer.putShort(key.getId());
      final byte[] text = StringCodec.encode(value);
      buffer.putInt(text.length);
      buffer.putBytes(text);
    }
    fullBytes = buffer.toArray();
  }
  
  private void buildCommunityBuffer()
  {
    final ByteArrayBuilder buffer = new ByteArrayBuilder();
    // The header is the number of records written, in the same layout as the full buffer.
    int count = 0;
    for (final ServerProperty key : COMMUNITY_KEYS)
    {
      if (properties.get(key) != null)
      {
        count++;
      }
    }
    buffer.putInt(count);
    for (final ServerProperty key : COMMUNITY_KEYS)
    {
      final String value = properties.get(key);
      if (value == null)
      {
        continue;
      }
      buffer.putShort(key.getId());
      final byte[] text = StringCodec.encode(value);
      buffer.putInt(text.length);
      buffer.putBytes(text);
    }
    communityBytes = buffer.toArray();
  }
  
  public byte[] getFullBytes()
  {
    // The buffer is built lazily when it is read before any load or putProperty.
    if (fullBytes == null)
    {
      buildFullBuffer();
    }
    // A copy is returned so callers cannot alter the cached bytes.
    return fullBytes.clone();
  }
  
  public byte[] getCommunityBytes()
  {
    if (communityBytes == null)
    {
      buildCommunityBuffer();
    }
    return communityBytes.clone();
  }
  
  /**
   * Remplace les propriétés par celles lues depuis des données sérialisées
   * @param buffer Buffer des données
   */
  public void fromBytes(final byte[] buffer)
  {
    // Clearing first means keys absent from the buffer fall back to defaults in the getters, and
    // hasKey reports false for them.
    properties.clear();
    final ByteBuffer raw = ByteBuffer.wrap(buffer);
    final int c = raw.getInt();
    for (int i = 0; i < c; i++)
    {
      // A truncated buffer throws BufferUnderflowException here. Properties are then left partly
      // filled and no listener runs.
      final ServerProperty key = ServerProperty.fromId(raw.getShort());
      
      final int len = raw.getInt();
      final byte[] buf = new byte[len];
      raw.get(buf);
      final String value = StringCodec.decode(buf);
      properties.put(key, value);
    }
    
    // Listeners run only after every record is read. The serialized buffers are not rebuilt here,
    // so the byte getters return what was built before this call.
    for (int i = 0, len = listeners.size(); i < len; i++)
    {
      listeners.get(i).onChange();
    }
  }
  
  /**
   * Vérifie si une clef existe dans les propriétés de configuration.
   *
   * @param key <i>clef</i> recherchée.
   * @return <i>true</i> si la clef existe, <i>false</i> sinon.
   */
  public boolean hasKey(final ServerProperty key)
  {
    return properties.containsKey(key);
  }
  
  /**
   * Obtient une propriété de type <i>entier</i>.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public int getInt(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    // 0 is the fallback passed to NumberParser.
    return NumberParser.getInt(value, 0);
  }
  
  /**
   * Obtient une propriété de type <i>long</i>.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public long getLong(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    return NumberParser.getLong(value, 0);
  }
  
  /**
   * Obtient une propriété de type <i>booléen</i>.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public boolean getBoolean(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    return NumberParser.getBoolean(value, false);
  }
  
  /**
   * Obtient une propriété de type <i>chaîne de caractères</i>.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public String getString(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    return value;
  }
  
  /**
   * Obtient une propriété de type <i>liste de chaînes de caractères</i>. La liste des valeurs doit être séparée par un point-virgule.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public ArrayList<String> getStringList(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    final ArrayList<String> list = new ArrayList<String>();
    // Empty items are dropped, so "a;;b;" gives [a, b], and an empty value gives an empty list.
    for (final String val : SEMICOLON.split(value))
    {
      if (val.isEmpty())
      {
        continue;
      }
      list.add(val);
    }
    return list;
  }
  
  /**
   * Obtient une propriété de type <i>liste d'entiers</i>. La liste des valeurs doit être séparée par un point-virgule.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public IntArrayList getIntList(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    final IntArrayList list = new IntArrayList();
    for (final String val : SEMICOLON.split(value))
    {
      if (val.isEmpty())
      {
        continue;
      }
      // Integer.MIN_VALUE is the fallback passed to NumberParser and is treated as unparsable, so
      // a listed value equal to it is dropped too.
      final int f = NumberParser.getInt(val, Integer.MIN_VALUE);
      if (f != Integer.MIN_VALUE)
      {
        list.add(f);
      }
    }
    return list;
  }
  
  /**
   * Obtient une propriété de type <i>ensemble d'entiers</i>. La liste des valeurs doit être séparée par un point-virgule.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public IdSet getIntSet(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    final IdSet list = new IdSet();
    for (final String val : SEMICOLON.split(value))
    {
      if (val.isEmpty())
      {
        continue;
      }
      final int f = NumberParser.getInt(val, Integer.MIN_VALUE);
      if (f != Integer.MIN_VALUE)
      {
        list.add(f);
      }
    }
    return list;
  }
  
  /**
   * Obtient une propriété de type <i>liste de long</i>. La liste des valeurs doit être séparée par un point-virgule.
   *
   * @param key <i>clef</i> de la propriété.
   * @return valeur de la propriété.
   */
  public LongSet getLongList(final ServerProperty key)
  {
    String value = properties.get(key);
    if (value == null)
    {
      value = key.getDefaultValue();
    }
    final LongSet list = new LongSet();
    for (final String val : SEMICOLON.split(value))
    {
      if (val.isEmpty())
      {
        continue;
      }
      // Long.MIN_VALUE works as the same sentinel, so a listed value equal to it is dropped.
      final long f = NumberParser.getLong(val, Long.MIN_VALUE);
      if (f != Long.MIN_VALUE)
      {
        list.add(f);
      }
    }
    return list;
  }
  
  /**
   * Définit une propriété, de type <i>inconnu</i>.
   * Si la clef de la propriété est déjà utilisée, sa valeur est alors remplacée par la nouvelle.
   *
   * @param key <i>clef</i> de la propriété à remplacer.
   * @param value nouvelle valeur de la propriété.
   * @return ancienne valeur de la propriété (si existe), sinon <i>null</i>.
   */
  public String putProperty(final ServerProperty key, final String value)
  {
    final String oldValue = properties.put(key, value);
    // Every put rebuilds both serialized buffers.
    refreshSerialized();
    return oldValue;
  }
  
  @Override
  public String toString()
  {
    return "SystemConfiguration{" +
           "m_properties=" + properties.size() +
           '}';
  }
  
  public String formatValue(final String string)
  {
    return PropertyFormatter.toString(string);
  }
}
