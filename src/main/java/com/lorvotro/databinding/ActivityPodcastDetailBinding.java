/*
 * Ties the podcast detail screen's views to three variables and copies their values into the views
 * in batches. A setter stores the value, sets its bit in mDirtyFlags under the instance lock and
 * asks for a rebind. executeBindings later takes and clears all bits at once and updates only the
 * views whose masks match. The constructor must find every view through mapBindings before
 * invalidateAll queues the first full pass. The static inflate and bind methods are the ways a
 * binding is created for a layout root.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.R;
import com.lorvotro.infrastructure.util.CustomBindings;
import com.lorvotro.ui.podcast.detail.PlayerStatus;

/**
 * Binding for the activity_podcast_detail layout. desc fills descTextView, status drives the
 * player controls (play/pause image, times, seek bar and loading spinner) and clickListener is
 * set on the play/pause image.
 */
public class ActivityPodcastDetailBinding extends ViewDataBinding  {

    /**
     * No other binding layouts are included here, so mapBindings receives null for included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indexes 1 to 6 carry binding tags and the root takes 0, so the id-only toolbar takes 7
        // and mapBindings is sized 8.
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView currentTimeTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView descTextView;
    @android.support.annotation.NonNull
    public final android.widget.TextView durationTextView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playPauseImageView;
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @android.support.annotation.NonNull
    public final android.widget.SeekBar seekbar;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;
    @android.support.annotation.Nullable
    private java.lang.CharSequence mDesc;
    @android.support.annotation.Nullable
    private PlayerStatus mStatus;
    /**
     * One bit per variable plus 0x8 for a full rebind (see the flag mapping at the end). The
     * initial -1 marks everything dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityPodcastDetailBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 0 is the number of observable objects this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // mapBindings walks the tree from root and stores each tagged view at its tag's index and
        // the toolbar at its index from sViewsWithIds, so every cast below depends on those
        // indexes matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.currentTimeTextView = (android.widget.TextView) bindings[4];
        // A binding tag is only needed to locate its view during mapping, so each one is cleared
        // once the view is stored.
        this.currentTimeTextView.setTag(null);
        this.descTextView = (android.widget.TextView) bindings[1];
        this.descTextView.setTag(null);
        this.durationTextView = (android.widget.TextView) bindings[6];
        this.durationTextView.setTag(null);
        this.playPauseImageView = (android.widget.ImageView) bindings[3];
        this.playPauseImageView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.seekbar = (android.widget.SeekBar) bindings[5];
        this.seekbar.setTag(null);
        // The toolbar's tag is left alone because it was found by id, not by a binding tag.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[7];
        setRootTag(root);
        // Queues the first pass, which applies every view's starting value, including the defaults
        // used for a null status.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x8, so this bit alone refreshes all
                // views.
                mDirtyFlags = 0x8L;
        }
        // Only schedules executeBindings, so the views change on a later pass and not inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set while a pass is running, means another
            // executeBindings is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // An unknown id returns false so the caller can tell this layout has no such variable; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.desc == variableId) {
            setDesc((java.lang.CharSequence) variable);
        }
        else if (BR.status == variableId) {
            setStatus((PlayerStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener clickListener) {
        // Stored before the dirty bit is set, so a pass that picks up the bit reads the new
        // listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered for property changes hear about it first, then the rebind is
        // scheduled; several setter calls before the pass runs merge into one update.
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setDesc(@android.support.annotation.Nullable java.lang.CharSequence desc) {
        this.mDesc = desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.desc);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public java.lang.CharSequence getDesc() {
        return mDesc;
    }
    /**
     * Example: setDesc followed by setStatus before a pass leaves mDirtyFlags at 0x6;
     * executeBindings then runs the status block (0x6 & 0xc = 0x4) and the desc block (0x6 & 0xa =
     * 0x2) and skips the listener block (0x6 & 0x9 = 0).
     */
    public void setStatus(@android.support.annotation.Nullable PlayerStatus status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public PlayerStatus getStatus() {
        return mStatus;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter running during the
            // rest of the pass leaves its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // desc
        java.lang.CharSequence desc = mDesc;
        // status
        PlayerStatus status = mStatus;
        // These defaults reach the views only inside the same 0xc mask that reads status, so in
        // practice they apply only when status is null.
        boolean statusIsReady = false;
        boolean statusIsReadyNot = false;
        boolean statusIsPlaying = false;
        java.lang.String statusCurrentTime = null;
        java.lang.String statusDuration = null;
        int statusCurrentProgressPct = 0;
        // Inside the status block a null or not-playing status picks ic_play, resolved through
        // playPauseImageView's context.
        android.graphics.drawable.Drawable statusIsPlayingDrawable = null;

        // 0xc is the status bit or the all-bindings bit.
        if ((dirtyFlags & 0xcL) != 0) {

                // When status is null the player counts as not ready and not playing: the
                // controls are disabled, the spinner shows and the times are cleared.
                if (status != null) {
                    // read status.isReady
                    statusIsReady = status.isReady();
                    // read status.isPlaying
                    statusIsPlaying = status.isPlaying();
                    // read status.currentTime()
                    statusCurrentTime = status.currentTime();
                    // read status.duration()
                    statusDuration = status.duration();
                    // read status.currentProgressPct()
                    statusCurrentProgressPct = status.currentProgressPct();
                }
                // !status.isReady
                statusIsReadyNot = !statusIsReady;
                // status.isPlaying ? @drawable/ic_pause : @drawable/ic_play
                statusIsPlayingDrawable = (statusIsPlaying) ? (getDrawableFromResource(this.playPauseImageView, R.drawable.ic_pause)) : (getDrawableFromResource(this.playPauseImageView, R.drawable.ic_play));
        }
        // 0x9 is the clickListener bit or the all-bindings bit.
        if ((dirtyFlags & 0x9L) != 0) {

            // The listener is replaced whenever its bit or the full-rebind bit is present, and a
            // null value removes the image's listener.
            this.playPauseImageView.setOnClickListener(clickListener);
        }
        // 0xa is the desc bit or the all-bindings bit.
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, desc);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.currentTimeTextView, statusCurrentTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.durationTextView, statusDuration);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.playPauseImageView, statusIsPlayingDrawable);
            // The image and the seek bar both follow isReady, while progressBar receives the
            // negated value computed in the first block.
            this.playPauseImageView.setEnabled(statusIsReady);
            CustomBindings.setVisibleOrGone(this.progressBar, statusIsReadyNot);
            // The percentage is passed straight in as the progress value; a null status gives 0.
            android.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekbar, statusCurrentProgressPct);
            this.seekbar.setEnabled(statusIsReady);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityPodcastDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPodcastDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout into root when attachToRoot is true and
        // returns its binding; the cast only restates the generic type.
        return (ActivityPodcastDetailBinding)android.databinding.DataBindingUtil.<ActivityPodcastDetailBinding>inflate(inflater, com.lorvotro.R.layout.activity_podcast_detail, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPodcastDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPodcastDetailBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so layout params from a parent are not applied, then goes
        // through bind and its tag check.
        return bind(inflater.inflate(com.lorvotro.R.layout.activity_podcast_detail, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPodcastDetailBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPodcastDetailBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag names the layout it came from, so a view from another layout throws here;
        // the constructor clears that tag, so binding the same root a second time throws too.
        if (!"layout/activity_podcast_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPodcastDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): desc
        flag 2 (0x4L): status
        flag 3 (0x8L): all bindings
    flag mapping end*/
}
