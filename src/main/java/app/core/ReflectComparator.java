package app.core;

import java.util.Comparator;

import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class ReflectComparator implements Comparator {

    public final oa6 comparator;

    public ReflectComparator(oa6 function2) {
        this.comparator = function2;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        return KDeclarationContainerImpl.czlkfpublic(this.comparator, obj, obj2);
    }
}
