/*
 * Shows the podcasts from the view model in a vertical list with dividers, keeping a progress
 * state on until the adapter reports the list is loaded. The binding is inflated in onCreateView,
 * the RecyclerView is set up in onViewCreated, and the LiveData subscriptions start in
 * onActivityCreated. Each podcast array the view model emits gets a new adapter, and download
 * progress updates are forwarded to it. Row clicks open the detail screen, download clicks go back
 * to the view model, and dialog configs from the view model are shown as dialogs.
 */
package com.lorvotro.ui.podcast.list

import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.SimpleItemAnimator
import android.arch.lifecycle.ViewModelProviders
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.firebase.ui.database.FirebaseArray
import com.firebase.ui.database.FirebaseRecyclerOptions
import com.lorvotro.databinding.FragmentPodcastListBinding
import com.lorvotro.infrastructure.model.DialogConfig
import com.lorvotro.infrastructure.model.DownloadProgress
import com.lorvotro.infrastructure.model.Podcast
import com.lorvotro.infrastructure.util.observe
import com.lorvotro.infrastructure.util.setButtonColors
import com.lorvotro.ui.ViewLifecycleFragment
import com.lorvotro.ui.adapters.PodcastListAdapter
import com.lorvotro.ui.podcast.detail.PodcastDetailActivity
import android.arch.lifecycle.ViewModelProvider
import javax.inject.Inject

class PodcastListFragment : ViewLifecycleFragment() {

    @Inject
    lateinit var viewFactory: ViewModelProvider.Factory

    private var adapter: PodcastListAdapter? = null

    /**
     * Created on first access, which is in onActivityCreated, so viewFactory must already be
     * injected by then.
     */
    private val viewModel: PodcastListViewModel by lazy {
        ViewModelProviders.of(this, viewFactory).get(PodcastListViewModel::class.java)
    }

    private lateinit var binding: FragmentPodcastListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPodcastListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            setHasFixedSize(true)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Cleared only by the adapter's onListLoadedListener.
        binding.inProgress = true
        viewModel.downloads.observe(viewLifecycleOwner, this::updateDownloadStatus)
        viewModel.podcasts.observe(viewLifecycleOwner, this::showPodcasts)
        viewModel.deleteDialog.observe(viewLifecycleOwner, this::showDialog)
    }

    private fun showPodcasts(result: FirebaseArray<Podcast>) {
        val options = FirebaseRecyclerOptions.Builder<Podcast>()
            .setSnapshotArray(result)
            .setLifecycleOwner(viewLifecycleOwner)
            .build()
        binding.recyclerView.apply {
            // Inside this apply, adapter means the RecyclerView's property, so the field is set
            // separately below. The lifecycle owner lets FirebaseUI start and stop listening with
            // the view.
            adapter = PodcastListAdapter(options).apply {
                clickListener = { podcast ->
                    activity?.let {
                        startActivity(PodcastDetailActivity.newInstance(it, podcast.id))
                    }
                }
                onListLoadedListener = {
                    binding.inProgress = false
                }
                onDownloadClicked = {
                    viewModel.onDownloadClicked(it)
                }
            }.also {
                this@PodcastListFragment.adapter = it
            }
        }
    }

    private fun updateDownloadStatus(downloads: List<DownloadProgress>) {
        // Progress that arrives before the first podcast list has no adapter to go to and is
        // dropped.
        adapter?.updateDownloadStatus(downloads)
    }

    private fun showDialog(config: DialogConfig) {
        // Nothing is shown when the fragment has no context.
        context?.let {
            config
                .build(it)
                .setButtonColors()
                .show()
        }
    }
}
