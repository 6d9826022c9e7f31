package app.core;

/**
 * Converts a source object into a {@link MetaObject}.
 */
public interface Converter {


    /**
     * Converts the given object to a meta object.
     *
     * @param   o object to be converted
     * @return  meta object
     */
    MetaObject convert(SourceObject o);


}
