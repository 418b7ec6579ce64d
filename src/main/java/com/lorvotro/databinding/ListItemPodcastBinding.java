/*
 * Binds one podcast list row: it holds the row's eight views, five bindable values (download
 * progress, a click listener, the podcast and two progress-bar visibility flags) and a bitmask of
 * which values changed. Each setter stores its value, ORs its bit into mDirtyFlags under the
 * object's lock, notifies its property id and asks for a rebind. executeBindings later takes and
 * clears the mask and pushes only the affected values into the views. Clicks on four views reach
 * _internalCallbackOnClick through fixed callbacks and are forwarded to whatever click listener is
 * current. The static inflate and bind methods create an instance from the list_item_podcast
 * layout.
 */
package com.lorvotro.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.lorvotro.R;
import com.lorvotro.infrastructure.model.DownloadProgress;
import com.lorvotro.infrastructure.model.Podcast;
import com.lorvotro.infrastructure.util.CustomBindings;

/**
 * Implements the callback interface so that each OnClickListener built in the constructor calls
 * back into _internalCallbackOnClick with its own source id.
 */
public class ListItemPodcastBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 7 here is the index the constructor reads back as guidelineEnd, so the two numbers
        // must stay in step.
        sViewsWithIds.put(R.id.guidelineEnd, 7);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final android.widget.TextView dateTextView;
    @NonNull
    public final android.widget.ImageView downloadImageView;
    @NonNull
    public final android.support.constraint.Guideline guidelineEnd;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.TextView subtitleTextView;
    @NonNull
    public final android.widget.TextView titleTextView;
    @NonNull
    public final ProgressBar unknownSizeProgressBar;
    // variables
    @Nullable
    private DownloadProgress mDownloadProgress;
    @Nullable
    private android.view.View.OnClickListener mClickListener;
    @Nullable
    private Podcast mPodcast;
    @Nullable
    private boolean mShowKnownSizeProgressBar;
    @Nullable
    private boolean mShowUnknownSizeProgressBar;
    /**
     * The four callbacks are created once, each with a fixed source id, and are attached only on a
     * full pass, so replacing the click listener never requires reattaching them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Passing 0 to super registers no observed fields, which is why onFieldChange has nothing to
     * handle.
     */
    public ListItemPodcastBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 8 is the slot count; every index read below is the slot its view was mapped to, so
        // adding or removing a view means updating these indices together.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        // The binding tag is cleared once the view is captured; guidelineEnd, mapped through
        // sViewsWithIds, gets no such call.
        this.container.setTag(null);
        this.dateTextView = (android.widget.TextView) bindings[6];
        this.dateTextView.setTag(null);
        this.downloadImageView = (android.widget.ImageView) bindings[2];
        this.downloadImageView.setTag(null);
        this.guidelineEnd = (android.support.constraint.Guideline) bindings[7];
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.subtitleTextView = (android.widget.TextView) bindings[5];
        this.subtitleTextView.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        this.unknownSizeProgressBar = (ProgressBar) bindings[4];
        this.unknownSizeProgressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback13 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 1);
        // Schedules the first full pass, which is also the pass that attaches the four click
        // callbacks.
        invalidateAll();
    }

    /**
     * Assigns the all-bindings bit 0x20 instead of OR-ing it; nothing is lost, because every mask
     * tested in executeBindings includes 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true from any setter or invalidateAll call until the next executeBindings resets the
     * mask to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each id is the same one the matching setter passes to notifyPropertyChanged. Any other id
     * returns false and changes nothing. The two boolean ids unbox the argument.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDownloadProgress((DownloadProgress) variable);
        }
        else if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (9 == variableId) {
            setPodcast((Podcast) variable);
        }
        else if (10 == variableId) {
            setShowKnownSizeProgressBar((boolean) variable);
        }
        else if (12 == variableId) {
            setShowUnknownSizeProgressBar((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is stored before its bit is set, so a pass that finds the bit reads the new value.
     * Bit 0x1 selects only the 0x21 blocks: the download icon and progress value update, while the
     * texts and bar visibility stay as they are.
     */
    public void setDownloadProgress(@Nullable DownloadProgress downloadProgress) {
        this.mDownloadProgress = downloadProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public DownloadProgress getDownloadProgress() {
        return mDownloadProgress;
    }
    /**
     * Bit 0x2 is tested by no block in executeBindings, because the callbacks read mClickListener
     * at click time; the call still notifies and requests a rebind.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    /**
     * Bit 0x4 selects the 0x24 blocks, which rewrite the date, subtitle and title.
     */
    public void setPodcast(@Nullable Podcast podcast) {
        this.mPodcast = podcast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public Podcast getPodcast() {
        return mPodcast;
    }
    /**
     * Bit 0x8 selects only the 0x28 block, which sets the known-size bar's visibility.
     */
    public void setShowKnownSizeProgressBar(boolean showKnownSizeProgressBar) {
        this.mShowKnownSizeProgressBar = showKnownSizeProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public boolean getShowKnownSizeProgressBar() {
        return mShowKnownSizeProgressBar;
    }
    /**
     * Bit 0x10 selects only the 0x30 block, which sets the unknown-size bar's visibility.
     */
    public void setShowUnknownSizeProgressBar(boolean showUnknownSizeProgressBar) {
        this.mShowUnknownSizeProgressBar = showUnknownSizeProgressBar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    public boolean getShowUnknownSizeProgressBar() {
        return mShowUnknownSizeProgressBar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each block runs when its mask shares a bit with the snapshot: one value's bit, or 0x20 for a
     * full pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // marks the fresh mask and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // downloadProgress
        DownloadProgress downloadProgress = mDownloadProgress;
        // These defaults are what the views receive when the source object is null: null texts and
        // date, 0 progress.
        java.lang.String podcastDesc = null;
        boolean downloadProgressJavaLangObjectNull = false;
        int downloadProgressCurrentProgressPct = 0;
        java.lang.Long podcastCreatedDate = null;
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // podcast
        Podcast podcast = mPodcast;
        java.lang.String podcastTitle = null;
        // showKnownSizeProgressBar
        boolean showKnownSizeProgressBar = mShowKnownSizeProgressBar;
        // showUnknownSizeProgressBar
        boolean showUnknownSizeProgressBar = mShowUnknownSizeProgressBar;

        // Example: after setDownloadProgress(null) the mask is 0x1, and 0x1 & 0x21 is nonzero, so
        // this block records the null as true and leaves the percentage at 0.
        if ((dirtyFlags & 0x21L) != 0) {

                // downloadProgress == null
                downloadProgressJavaLangObjectNull = (downloadProgress) == (null);
                if (downloadProgress != null) {
                    // read downloadProgress.currentProgressPct()
                    downloadProgressCurrentProgressPct = downloadProgress.currentProgressPct();
                }
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // With a null podcast, all three values stay null and are still written to the
                // views below.
                if (podcast != null) {
                    // read podcast.desc
                    podcastDesc = podcast.getDesc();
                    // read podcast.title
                    podcastTitle = podcast.getTitle();
                    // read podcast.createdDate
                    podcastCreatedDate = podcast.getCreatedDate();
                }
        }
        // Runs only on a full pass, meaning the first one and any later one after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            this.container.setOnClickListener(mCallback10);
            this.downloadImageView.setOnClickListener(mCallback11);
            this.progressBar.setOnClickListener(mCallback12);
            this.unknownSizeProgressBar.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The creation date is passed as a Long and may be null.
            CustomBindings.bindDate(this.dateTextView, podcastCreatedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleTextView, podcastDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, podcastTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The flag passed is true exactly when there is no download progress.
            CustomBindings.setVisibleOrInvisible(this.downloadImageView, downloadProgressJavaLangObjectNull);
            // The bar shows 0 whenever no download progress is set.
            this.progressBar.setProgress(downloadProgressCurrentProgressPct);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            CustomBindings.setVisibleOrGone(this.progressBar, showKnownSizeProgressBar);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            CustomBindings.setVisibleOrGone(this.unknownSizeProgressBar, showUnknownSizeProgressBar);
        }
    }
    /**
     * All four source ids take the same path. The listener is read at click time, so the current
     * one receives the click, and the view argument tells it which control was pressed. A null
     * listener turns the click into a no-op; any other id is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * The parent is passed through to inflation, and attachToRoot decides whether the row is added
     * to it.
     */
    @NonNull
    public static ListItemPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ListItemPodcastBinding>inflate(inflater, com.lorvotro.R.layout.list_item_podcast, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, then goes through bind, so the root tag check
     * still applies.
     */
    @NonNull
    public static ListItemPodcastBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorvotro.R.layout.list_item_podcast, null, false), bindingComponent);
    }
    @NonNull
    public static ListItemPodcastBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemPodcastBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag differs, including a null tag, throws with that tag in the message.
        if (!"layout/list_item_podcast_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemPodcastBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): downloadProgress
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): podcast
        flag 3 (0x8L): showKnownSizeProgressBar
        flag 4 (0x10L): showUnknownSizeProgressBar
        flag 5 (0x20L): all bindings
    flag mapping end*/
}
