/*
 * Shows a course's lessons in a vertical list with dividers, opens a lesson's detail screen on
 * tap, and offers a logout menu action. onCreate starts the view model on the course, onCreateView
 * and onViewCreated build the list, and onActivityCreated observes the lessons. Each array the
 * view model emits gets a new adapter tied to the current view's lifecycle.
 */
package com.lorvotro.ui.course.list

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.firebase.ui.database.FirebaseArray
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.lorvotro.R
import com.lorvotro.databinding.FragmentLessonListBinding
import com.lorvotro.infrastructure.model.Lesson
import com.lorvotro.infrastructure.util.observe
import com.lorvotro.ui.ViewLifecycleFragment
import com.lorvotro.ui.adapters.LessonListAdapter
import com.lorvotro.ui.course.detail.LessonDetailActivity

import javax.inject.Inject

class LessonListFragment : ViewLifecycleFragment() {

    @Inject
    lateinit var viewFactory: ViewModelProvider.Factory
    /**
     * Created on first access, which happens in onCreate, so viewFactory must be set before then.
     * The provider keeps the same instance across fragment recreation.
     */
    private val viewModel: LessonListViewModel by lazy {
        ViewModelProviders.of(this, viewFactory).get(LessonListViewModel::class.java)
    }

    private lateinit var binding: FragmentLessonListBinding
    private var adapter: LessonListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Uses the same course id literal as the click handler. Changing one without the other
        // would open details from a different course than the list shows.
        viewModel.init("course_1")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentLessonListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_lesson_list, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.actionLogout -> {
                viewModel.onLogoutClicked()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The progress state stays on until the adapter reports that its list has loaded.
        binding.inProgress = true
        // Observed with the view's lifecycle, so a recreated view subscribes again and LiveData
        // redelivers the current array, giving the new RecyclerView its own adapter.
        viewModel.getLessons().observe(viewLifecycleOwner, ::showLessons)
    }

    private fun showLessons(result: FirebaseArray<Lesson>) {
        val options = FirebaseRecyclerOptions.Builder<Lesson>()
            .setSnapshotArray(result)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
        // Options bound to viewLifecycleOwner make FirebaseUI start and stop the adapter's
        // listening along with the view, so no explicit startListening call is made.
        adapter = LessonListAdapter(options).apply {
            onListLoadedListener = {
                binding.inProgress = false
            }
            // A click that arrives after the fragment is detached has no context and is ignored.
            clickListener = { lesson ->
                context?.let {
                    startActivity(LessonDetailActivity.newInstance(it, "course_1", lesson.id))
                }
            }
        }
        binding.recyclerView.adapter = adapter
    }
}
