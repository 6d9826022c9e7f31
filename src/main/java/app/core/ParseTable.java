/*
 * Supplies the fixed tables for a table-driven parser and hands them to ParserBase. Every table
 * row packs eight small values with PackedTable.pack, and each array is wrapped in a PackedTable
 * built with the same dimension arguments. All grammar-specific data sits in these static arrays,
 * so changing the language means regenerating them together; the constructor only wires them up.
 */
package app.core;

public class ParseTable extends ParserBase {
   /**
    * 32 packed rows: the first 16 are zero apart from a few cells holding 1 to 5, and the last 16
    * are all 2.
    */
   public static int[] parseActions = new int[]{
      PackedTable.pack(2, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 1, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 3, 0, 0, 0),
      PackedTable.pack(0, 4, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 5, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(0, 0, 0, 0, 0, 0, 0, 0),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 2, 2, 2, 2, 2, 2)
   };
   /**
    * Five packed rows, read through a PackedTable built with the same arguments as the action
    * table.
    */
   public static int[] gotoTable = new int[]{
      PackedTable.pack(0, 3, 1, 0, 0, 0, 1, 1),
      PackedTable.pack(1, 1, 1, 1, 2, 2, 2, 2),
      PackedTable.pack(2, 2, 1, 1, 1, 4, 1, 1),
      PackedTable.pack(1, 1, 1, 1, 5, 1, 1, 1),
      PackedTable.pack(1, 1, 1, 2, 0, 0, 0, 0)
   };
   /**
    * Equal to the literal 6 that the constructor passes, which does not refer to this constant;
    * keep the two in step.
    */
   public static final int MAX_STACK = 6;
   /**
    * One entry per slot of the six used above, all zero here.
    */
   public static int[] reduceCounts = new int[]{0, 0, 0, 0, 0, 0};

   public ParseTable() {
      // Both tables are wrapped with identical PackedTable dimensions, so their packed layouts
      // must match those arguments.
      super(
         new PackedTable(3, 7, 2, 15, parseActions),
         6,
         new PackedTable(3, 7, 2, 15, gotoTable),
         reduceCounts,
         ErrorReporter.DEFAULT
      );
   }
}
