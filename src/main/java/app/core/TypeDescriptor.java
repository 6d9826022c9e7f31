package app.core;

/** Describes a type and the nodes it declares.
 *
 */
public interface TypeDescriptor {
  /**
   * Returns the class represented by this descriptor.
   */
  public Class<?> getType();

  /**
   * Obtains the descriptor for the immediate parent of this type descriptor's type.
   */
  public TypeDescriptor getParent();

  /**
   * Obtains the type nodes declared by the type this descriptor represents.
   */
  public TypeNode[] getDeclaredNodes();

  /** Whether the parent type is searched as well. */
  public boolean shouldCheckSuperclass();
  /** Whether the type this descriptor represents is a primitive type. */
  public boolean isPrimitive();
}
