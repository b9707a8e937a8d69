/*
 * Casts both arguments to closed trade items and compares their closed times with the arguments
 * reversed, so other element types throw ClassCastException.
 */
package unnamed

import com.prinorix.clientcab.api.APITrades
import kotlin.comparisons.compareValues

// Orders closed trades newest first
internal class ClosedTradeTimeComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            (o1 as APITrades.ClosedTradeItem).closedTimeUnix,
            (o as APITrades.ClosedTradeItem).closedTimeUnix
        )
    }
}
