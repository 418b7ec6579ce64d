/*
 * Shows a vertical list of links with dividers, supplied by MoreViewModel, and opens the tapped
 * link's URL through the host activity. The view model is created lazily with the injected
 * factory, so viewModelFactory must be set before onActivityCreated first reads it. The list is
 * observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed. Each
 * new list replaces the adapter's contents.
 */
package com.lorvotro.ui.more

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvotro.databinding.FragmentMoreBinding
import com.lorvotro.infrastructure.model.Link
import com.lorvotro.infrastructure.util.observe
import com.lorvotro.infrastructure.util.openUrl
import com.lorvotro.ui.ViewLifecycleFragment
import com.lorvotro.ui.adapters.LinksAdapter
import javax.inject.Inject

class MoreFragment : ViewLifecycleFragment() {

    private lateinit var binding: FragmentMoreBinding
    /**
     * Held by the fragment rather than the view, so the same adapter is reattached when the view
     * is recreated.
     */
    private val adapter = LinksAdapter()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: MoreViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(MoreViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MoreFragment.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        // If the fragment is detached, activity is null and the tap does nothing.
        adapter.clickListener = {
            activity?.openUrl(it.url)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.links.observe(viewLifecycleOwner, this::showLinks)
    }

    private fun showLinks(links: List<Link>) {
        adapter.links = links
    }

}
