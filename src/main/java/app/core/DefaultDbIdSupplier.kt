/*
 * Function object that always returns zero, used as the ID supplier for database inserts.
 */
package app.core

internal object DefaultDbIdSupplier : () -> Int {
    override fun invoke(): Int {
        return 0
    }
}
