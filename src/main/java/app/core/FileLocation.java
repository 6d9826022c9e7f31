/*
 * Value type pairing a file path with a line number, built on SourceLocation with a null argument.
 * equals and hashCode both use only these two fields, so equal locations hash alike. copy builds a
 * new instance with both fields given. copy$default builds a new instance that keeps the fields
 * picked by its mask.
 */
package app.core;

import java.util.Objects;

public final class FileLocation extends SourceLocation {
   public final String filePath;
   public final int lineNumber;

   public FileLocation(String filePath, int lineNumber) {
      super(null);
      this.filePath = filePath;
      this.lineNumber = lineNumber;
   }

   // Default-argument variant of copy: bit 1 keeps filePath, bit 2 keeps lineNumber.
   public static FileLocation copy$default(FileLocation location, String filePath, int lineNumber, int mask, Object marker) {
      // Example: mask 2 with filePath "b" gives a copy at path "b" that keeps the old line number.
      if ((mask & 1) != 0) {
         filePath = location.filePath;
      }

      if ((mask & 2) != 0) {
         lineNumber = location.lineNumber;
      }

      return location.copy(filePath, lineNumber);
   }

   public final String getFilePath() {
      return this.filePath;
   }

   public final FileLocation copy(String filePath, int lineNumber) {
      return new FileLocation(filePath, lineNumber);
   }

   public final int getLineNumber() {
      return this.lineNumber;
   }

   /**
    * Positional accessors that follow the field order, path first and line second.
    */
   public final String component1() {
      return this.filePath;
   }

   public final int component2() {
      return this.lineNumber;
   }

   @Override
   public String toString() {
      return "FileLocation(filePath=" + this.filePath + ", lineNumber=" + this.lineNumber + ")";
   }

   @Override
   public int hashCode() {
      return this.filePath.hashCode() * 31 + this.lineNumber;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FileLocation) {
            FileLocation location = (FileLocation)other;
            if (Objects.equals(this.filePath, location.filePath) && this.lineNumber == location.lineNumber) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
