/*
 * A map whose entries all come from the abstract buildEntries. keySet, values and size are final
 * and go through rawKeys, rawValues and rawSize. Those call AbstractMap's implementations, which
 * are built on entrySet, so subclasses supply only entries and put.
 */
package app.core;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

@VersionInfo(
  version = "1.1"
)
public abstract class RawObjectMap<K, V> extends AbstractMap<K, V> implements Map<K, V>, ExtendedMarker {
   @Override
   @Nullable2
   public abstract V put(K key, V value);

   public abstract Set buildEntries();

   /**
    * AbstractMap's values view iterates entrySet. Overriding this is the only way to change
    * values(), because values() is final.
    */
   public Collection<Object> rawValues() {
      return (Collection<Object>) super.values();
   }

   public Set<Object> rawKeys() {
      return (Set<Object>) super.keySet();
   }

   public int rawSize() {
      return super.size();
   }

   /**
    * Final, so subclasses supply entries only through buildEntries.
    */
   @Override
   public final Set<Entry<K, V>> entrySet() {
      return this.buildEntries();
   }

   @Override
   public final Set<K> keySet() {
      return (Set<K>) this.rawKeys();
   }

   /**
    * AbstractMap.size counts the entries of entrySet unless rawSize is overridden.
    */
   @Override
   public final int size() {
      return this.rawSize();
   }

   @Override
   public final Collection<V> values() {
      return (Collection<V>) this.rawValues();
   }
}
