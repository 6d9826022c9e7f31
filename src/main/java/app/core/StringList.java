package app.core;

import java.util.List;

/** A list of strings that may hold some of its elements still as raw bytes. */
public interface StringList extends List<String> {

    List<?> getRawList();

    Element getElement(int index);

    void addUnsupported(Element element);

    StringList asListView();
}
