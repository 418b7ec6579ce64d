/*
 * Extends the FirebaseUI recycler adapter with two callbacks. One fires on every data change. The
 * other is a one-shot "list loaded" callback that the adapter fires itself, as a Runnable posted
 * to a Handler, once changes have paused for 100 ms.
 */
package com.lorvotro.ui.adapters

import android.os.Handler
import android.support.v7.widget.RecyclerView

import com.firebase.ui.database.FirebaseRecyclerAdapter
import com.firebase.ui.database.FirebaseRecyclerOptions

abstract class ObservableFirebaseAdapter<T, VH: RecyclerView.ViewHolder>(options: FirebaseRecyclerOptions<T>) : FirebaseRecyclerAdapter<T, VH>(options), Runnable {

    private val delayDataChangedInMillis = 100L
    private var handler: Handler? = Handler()

    var clickListener: ((T) -> Unit)? = null

    /**
     * Fires at most once, because run clears it afterwards. A caller must set it again to be told
     * about a later load.
     */
    var onListLoadedListener: (() -> Unit)? = null
    var onDataChanged: (() -> Unit)? = null

    override fun onDataChanged() {
        super.onDataChanged()

        onDataChanged?.invoke()

        // Debounce: the list-loaded callback fires once, after changes stop arriving
        if (onListLoadedListener != null) {
            // Example: changes at 0, 40 and 90 ms each cancel the pending run and post it again,
            // so run happens at 190 ms.
            handler?.removeCallbacks(this)
            handler?.postDelayed(this, delayDataChangedInMillis)
        }
    }

    override fun run() {
        onListLoadedListener?.invoke()
        onListLoadedListener = null
    }

    override fun getItemId(position: Int): Long {
        if (!hasStableIds()) {
            setHasStableIds(true)
        }
        // The id is the position plus the item's hashCode, or the position alone for a null item.
        // Stable ids are switched on the first time any id is requested.
        return (position + (getItem(position)?.hashCode() ?: 0)).toLong()
    }
}
