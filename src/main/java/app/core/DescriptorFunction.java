/*
 * Adapts a resolve call to the Mapper interface, fixing the class descriptor and treating each
 * argument as a member descriptor.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public class DescriptorFunction implements Mapper {
  public final ClassDescriptor context;

  public DescriptorFunction(ClassDescriptor classDescriptor) {
    context = classDescriptor;
  }

  @Override
  public Object invoke(Object o) {
    // Any argument that is not a CallableMemberDescriptor fails the cast with ClassCastException.
    return DescriptorUtils.resolve(context, (CallableMemberDescriptor) o);
  }
}
