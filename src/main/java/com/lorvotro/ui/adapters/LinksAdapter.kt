/*
 * Shows a list of Link items in a RecyclerView through data binding. Assigning `links` rebinds
 * every row. Each holder sets up its row's click handler once, and a tap on the container view
 * passes that row's currently bound Link to the adapter's clickListener.
 */
package com.lorvotro.ui.adapters

import android.databinding.DataBindingUtil
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvotro.R
import com.lorvotro.databinding.ListItemLinkBinding
import com.lorvotro.infrastructure.model.Link

import kotlin.properties.Delegates

class LinksAdapter : RecyclerView.Adapter<LinksAdapter.LinkViewHolder>() {
    /**
     * Every assignment calls notifyDataSetChanged, even when the new list equals the old one, so
     * the whole list is rebound each time.
     */
    var links: List<Link> by Delegates.observable(listOf()) { _, _, _ ->
        notifyDataSetChanged()
    }
    var clickListener: ((Link) -> Unit)? = null

    override fun getItemCount() = links.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LinkViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_link, parent, false)
        return LinkViewHolder(view)
    }

    override fun onBindViewHolder(holder: LinkViewHolder, position: Int) {
        val link = links[position]
        holder.bind(link)
    }

    inner class LinkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Nullable, so every use below goes through a safe call and does nothing when no binding
         * is present.
         */
        private val binding: ListItemLinkBinding? = DataBindingUtil.bind(itemView)

        init {
            // Set once per holder but reads binding.link at click time, so a recycled holder acts
            // on the Link from its latest bind. A tap on any view other than the container throws.
            binding?.clickListener = object : View.OnClickListener {
                override fun onClick(v: View?) {
                    binding?.link?.let { link ->
                        when (v?.id) {
                            R.id.container -> clickListener?.invoke(link)
                            else -> throw IllegalArgumentException("Invalid view: $v")
                        }
                    }
                }
            }
        }

        fun bind(link: Link) {
            binding?.link = link
        }
    }
}
