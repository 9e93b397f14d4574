package unnamed;

import java.nio.ByteBuffer;

public abstract class WorldAction {
  /**
   * Identifiant unique de l'action
   */
  private long actionUid;
  /**
   * Vrai si l'action a été déclenchée par un administrateur
   */
  private boolean isAdmin;
  /**
   * Id du joueur
   */
  private long playerId;

  public abstract CommandType createMessage();

  /**
   * Exécution de l'action sur le client
   * 
   */
  public abstract void handleClient(ClientWorldActionHandler client);

  /**
   * Exécution de l'action sur le serveur
   * 
   */
  public abstract void handleServer(ServerWorldActionHandler server);

  /**
   * Délivre la donnée sérialisée.
   * 
   * @return Tableau binaire décrivant l'action.
   */
  public final byte[] serialize() {
    // The byte layout is whatever writeTo produces; readFields must consume the same fields in the
    // same order.
    final ByteArrayBuilder writer = new ByteArrayBuilder();
    writeTo(writer);
    return writer.toArray();
  }

  /**
   * Écrit les données sérialisées de l'action.<br>
   * Les classes dérivées surchargent cette méthode pour assurer leur
   * propre sérialisation.
   * 
   * @param result
   *            Buffer où la donnée sérialisée doit être écrite.
   */
  protected void writeTo(ByteArrayBuilder result) {
    // L'identifiant unique de l'action.
    result.writeLong(actionUid);
    // L'identifiant du joueur déclenchant l'action.
    result.writeLong(playerId);
    // L'indicateur si l'action est l'initiative d'un administrateur.
    result.writeByte(isAdmin ? (byte) 1 : 0);
  }

  /**
   * Lit les données de l'action contenues dans un buffer.
   * 
   * @param buffer
   *            Buffer depuis lequel les données doivent être lues.
   */
  public final void readFrom(final ByteBuffer buffer) {
    // Final so every subclass reads through readFields, mirroring serialize calling writeTo.
    readFields(buffer);
  }

  /**
   * Méthode virtuelle appelée par readFrom() pour lire les champs de l'action.
   * Les classes dérivées surchargent cette méthode pour lire leurs données.
   * 
   * @param buffer
   *            Buffer depuis lequel les données doivent être lues.
   */
  protected void readFields(final ByteBuffer buffer) {
    // Order must match writeTo: uid (8 bytes), player id (8 bytes), then one admin byte, 17 bytes
    // in all. Any non-zero byte reads as true. Subclasses that override must call this first so
    // their own fields follow at the right offset.
    actionUid = buffer.getLong();
    playerId = buffer.getLong();
    isAdmin = buffer.get() != 0;
  }

  /**
   * @return actionUID Identifiant unique de l'action
   */
  public long getActionUid() {
    return actionUid;
  }

  /**
   * @param actionUid
   *            Identifiant unique de l'action
   */
  public void setActionUid(long actionUid) {
    this.actionUid = actionUid;
  }

  /**
   * @return isAdmin Est-ce que l'action a été déclenchée par un
   *         administrateur ?
   */
  public boolean isAdmin() {
    return isAdmin;
  }

  /**
   * @param isAdmin
   *            Est-ce que l'action a été déclenchée par un administrateur ?
   */
  public void setAdmin(boolean isAdmin) {
    this.isAdmin = isAdmin;
  }

  /**
   * @return playerId Id du joueur
   */
  public long getPlayerId() {
    return playerId;
  }

  /**
   * @param playerId
   *            Id du joueur
   */
  public void setPlayerId(long playerId) {
    this.playerId = playerId;
  }

  @Override
  public String toString() {
    return "HavenWorldAction{" + "m_actionUID=" + actionUid + ", m_isAdmin="
        + isAdmin + ", m_playerId=" + playerId + '}';
  }
}
