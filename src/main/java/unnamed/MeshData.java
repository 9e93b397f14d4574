package unnamed;

/**
 * The mesh a MeshState carries for its channel; no file reads a member of it.
 */
public class MeshData {
}
