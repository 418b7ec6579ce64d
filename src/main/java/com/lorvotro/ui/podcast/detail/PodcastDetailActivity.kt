/*
 * Shows one podcast's details and playback controls, sends user input to PodcastDetailViewModel
 * and renders what it publishes. onCreate first builds the data-bound layout and its listeners. It
 * then reads the podcast id extra, initialises the view model and observes its podcast, error,
 * status and share streams. The podcast can arrive before the options menu is inflated, so menu
 * changes go through setupMenu. setupMenu applies a change at once, or parks it in
 * pendingMenuAction for onCreateOptionsMenu to run.
 */
package com.lorvotro.ui.podcast.detail

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Menu
import android.view.MenuItem
import android.widget.SeekBar
import com.lorvotro.R
import com.lorvotro.databinding.ActivityPodcastDetailBinding
import com.lorvotro.infrastructure.model.Podcast
import com.lorvotro.infrastructure.util.Result
import com.lorvotro.infrastructure.util.observe
import com.lorvotro.infrastructure.util.showSnackbar
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

class PodcastDetailActivity : DaggerAppCompatActivity() {

    private lateinit var binding: ActivityPodcastDetailBinding

    private var menu: Menu? = null
    /**
     * Holds only the latest deferred menu change; a second call before the menu exists replaces
     * the first.
     */
    private var pendingMenuAction: ((Menu) -> Unit)? = null

    companion object {
        private const val EXTRA_PODCAST_ID = "extra-podcast-id"

        /**
         * Builds the launch intent; the id travels as an extra that setupViewModel reads back.
         */
        fun newInstance(context: Context, podcastId: String): Intent {
            return Intent(context, PodcastDetailActivity::class.java)
                .putExtra(EXTRA_PODCAST_ID, podcastId)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Resolved on first use, so viewModelFactory must already be injected; the first access is
     * viewModel.init in setupViewModel, after super.onCreate.
     */
    private val viewModel: PodcastDetailViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(PodcastDetailViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Layout must come first, because the observers registered in setupViewModel write into
        // the lateinit binding.
        setupLayout()
        setupViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activitiy_podcast_detail, menu)
        this.menu = menu

        // apply the menu action queued before the menu existed
        pendingMenuAction?.let {
            it.invoke(menu)
            pendingMenuAction = null
        }

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            R.id.actionShare -> {
                this.viewModel.onShareClicked()
                super.onOptionsItemSelected(item)
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun setupLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_podcast_detail)

        binding.setClickListener { viewModel.onStartStopClicked() }

        binding.seekbar.apply {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // Only drags by the user are reported; progress changes made from code are ignored
                // here, so they do not loop back into the view model.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    if (fromUser) {
                        viewModel.onSeeking(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}

                // The seek itself runs once, on release, with the final position; onSeeking only
                // receives the intermediate values.
                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    viewModel.seekTo(seekBar.progress)
                }
            })
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupViewModel() {

        val id = intent.getStringExtra(EXTRA_PODCAST_ID)
        // getStringExtra yields null when the extra is missing, and init receives that value as
        // is.
        viewModel.init(id)

        viewModel.podcast.observe(this) { updateView(it) }
        viewModel.error.observe(this) { showErrorOrClose(it) }
        viewModel.status.observe(this) { updatePlayerStatus(it) }
        viewModel.share.observe(this) { showShareOptions(it) }
    }

    private fun showShareOptions(link: String) {
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, link)
        intent.type = "text/plain"
        // The chooser lets the user pick the app that receives the link as plain text.
        startActivity(Intent.createChooser(intent, ""))
    }

    private fun updatePlayerStatus(status: PlayerStatus) {
        this.binding.status = status
    }


    private fun updateView(result: Result<Podcast>) {
        result.onSuccess { podcast ->
            binding.desc = Html.fromHtml(podcast.content)
            setTitle(podcast.title)

            binding.descTextView.apply {
                movementMethod = LinkMovementMethod.getInstance()
            }

            // Share is shown only when shareUrl is non-null and not blank; the change waits if the
            // menu is not inflated yet.
            setupMenu { menu ->
                menu.findItem(R.id.actionShare)?.isVisible =
                    podcast.shareUrl?.isNotBlank() ?: false
            }
        }
    }

    private fun showErrorOrClose(error: Error) {
        // FATAL ends the screen; the only other value, PLAYBACK, shows a snackbar and keeps the
        // screen open.
        if (error == Error.FATAL) {
            finish()
        } else {
            showSnackbar(R.string.general_error_message)
        }
    }

    private fun setupMenu(block: (Menu) -> Unit) {
        // run now if the menu exists, otherwise defer until it is created
        menu
            ?.let { block(it) }
            ?: run { pendingMenuAction = block }
    }
}
