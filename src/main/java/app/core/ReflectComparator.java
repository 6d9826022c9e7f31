/*
 * Adapts a stored Function2 to java.util.Comparator by passing it and both compared objects to
 * KDeclarationContainerImpl.czlkfpublic.
 */
package app.core;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class ReflectComparator implements Comparator {

    public final Function2 comparator;

    public ReflectComparator(Function2 function2) {
        this.comparator = function2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return KDeclarationContainerImpl.czlkfpublic(this.comparator, obj, obj2);
    }
}
