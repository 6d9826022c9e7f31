/*
 * Models a binary version as an array of int components and reads one from a stream. CURRENT holds
 * the components 1, 0, 7 and EMPTY holds none. Companion.readFrom decodes a count followed by that
 * many ints, and isCompatibleWithCurrent compares any version with CURRENT. Each constructor call
 * copies its input array, so callers cannot change a version after building it.
 */
package app.core;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion;

public final class BuiltInsBinaryVersion extends BinaryVersion {

   /**
    * Assigned in the static block. Static initializers run in textual order, so this field is
    * still null while CURRENT and EMPTY are built; the constructor does not read it.
    */
   @NonNull2
   public static final BuiltInsBinaryVersion.Companion COMPANION;

   /**
    * The reference version that isCompatibleWithCurrent checks against, with components 1, 0, 7.
    */
   @JvmField2
   @NonNull2
   public static final BuiltInsBinaryVersion CURRENT = new BuiltInsBinaryVersion(Arrays.copyOf(new int[]{1, 0, 7}, 3));

   /**
    * A version with zero components. readFrom also yields an empty version when the stored count
    * is zero or negative.
    */
   @JvmField2
   @NonNull2
   public static final BuiltInsBinaryVersion EMPTY = new BuiltInsBinaryVersion(Arrays.copyOf(new int[0], 0));

   /**
    * Arrays.copyOf with the full length makes a new array, so a later change to the caller's array
    * does not affect this version.
    */
   public BuiltInsBinaryVersion(@NonNull2 int... numbers
   ) {
      super(Arrays.copyOf(numbers, numbers.length));
   }

   public boolean isCompatibleWithCurrent() {
      // The compatibility rules live in BinaryVersion.isCompatibleTo; this method only fixes the
      // other side to CURRENT.
      return this.isCompatibleTo(CURRENT);
   }

   static {
      COMPANION = new BuiltInsBinaryVersion.Companion();
   }

   @SourceMap("SMAP\nBuiltInsBinaryVersion.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BuiltInsBinaryVersion.kt\norg/jetbrains/kotlin/metadata/builtins/BuiltInsBinaryVersion$Companion\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,40:1\n1557#2:41\n1628#2,3:42\n*S KotlinDebug\n*F\n+ 1 BuiltInsBinaryVersion.kt\norg/jetbrains/kotlin/metadata/builtins/BuiltInsBinaryVersion$Companion\n*L\n36#1:41\n36#1:42,3\n*E\n")
   public static final class Companion {

      public Companion() {
      }

      /**
       * Expects a 4-byte count n, then n 4-byte big-endian ints. For example, the bytes 00000003
       * 00000001 00000000 00000007 give the version 1.0.7. If the stream ends early, readInt
       * throws EOFException. The stream is neither closed nor rewound here.
       */
      @NonNull2
      public final BuiltInsBinaryVersion readFrom(@NonNull2 InputStream stream) throws IOException {
         DataInputStream dataInputStream = new DataInputStream(stream);
         // IntRange(1, n) has n elements when n is at least 1 and none otherwise, so the count
         // alone sets how many ints are read.
         Iterable<Integer> range = new IntRange(1, dataInputStream.readInt());
         Collection<Integer> destination = new ArrayList<>(CollectionSizes.
            sizeOrDefault(range, 10));
         Iterator<Integer> iterator = range.iterator();

         // One version number is read for each index of the range
         while (iterator.hasNext()) {
            // The index itself is discarded; advancing the iterator only paces the reads.
            iterator.next();
            destination.add(dataInputStream.readInt());
         }

         // Unboxes the list into an int array; the constructor then copies it again.
         int[] numbers = CollectionsKt.toIntArray(destination);
         return new BuiltInsBinaryVersion(Arrays.copyOf(numbers, numbers.length));
      }
   }
}
