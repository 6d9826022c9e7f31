package app.core;

import java.util.ArrayList;
import java.util.List;

/** The elements a sequence is built from, in order. */
public class Asn1EncodableVector {
    public final List<ScopeProvider> elements = new ArrayList<>();

    public void add(ScopeProvider element) {
        elements.add(element);
    }

    public ScopeProvider get(int index) {
        return elements.get(index);
    }

    public int size() {
        return elements.size();
    }
}
