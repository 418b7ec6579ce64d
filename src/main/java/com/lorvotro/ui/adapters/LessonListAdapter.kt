/*
 * Binds Lesson items supplied through FirebaseRecyclerOptions into list_item_lesson rows using
 * data binding. Each holder installs one click listener on its binding. That listener reads the
 * bound lesson at click time and hands it to the adapter's clickListener.
 */
package com.lorvotro.ui.adapters

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.lorvotro.R
import com.lorvotro.databinding.ListItemLessonBinding
import com.lorvotro.infrastructure.model.Lesson

class LessonListAdapter(
        options: FirebaseRecyclerOptions<Lesson>
) : ObservableFirebaseAdapter<Lesson, LessonListAdapter.LessonViewHolder>(options) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonViewHolder {
        return LayoutInflater.from(parent.context)
                .inflate(R.layout.list_item_lesson, parent, false)
                .let { LessonViewHolder(it) }
    }

    override fun onBindViewHolder(holder: LessonViewHolder, position: Int, model: Lesson) = holder.bind(model)

    inner class LessonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = DataBindingUtil.bind<ListItemLessonBinding>(itemView)

        init {
            binding?.let { binding ->
                binding.clickListener = object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Reading the lesson at click time means a recycled holder reports the
                        // lesson it currently shows. Unbound holders ignore clicks.
                        val lesson = binding.lesson ?: return
                        when (view.id) {
                            // Any view other than the row container throws, so using this listener
                            // on another view needs a new branch here.
                            R.id.container -> clickListener?.invoke(lesson)
                            else -> throw IllegalArgumentException("Invalid view: $view")
                        }
                    }
                }
            }
        }

        fun bind(lesson: Lesson) {
            // Data binding applies the new lesson to the views on its next pending rebind, not at
            // once.
            binding?.lesson = lesson
        }

    }

}
