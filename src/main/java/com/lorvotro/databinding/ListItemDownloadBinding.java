/*
 * Connects one row of list_item_download to a Download, a DownloadProgress, a Drawable and an
 * OnClickListener. Each setter stores its value, ORs its bit into mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings then takes and clears the flags under the lock, derives
 * the description, the two null tests and the percentage from local copies, and writes only the
 * views whose masks match. Clicks take a separate path: three fixed OnClickListener callbacks,
 * attached on a full rebind, call back into _internalCallbackOnClick, which forwards each click to
 * the current mClickListener. Rows are created through inflate or bind, which check the root's
 * tag.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.infrastructure.model.Download;
import com.lorvotro.infrastructure.model.DownloadProgress;
import com.lorvotro.infrastructure.util.CustomBindings;

/**
 * Binds the list_item_download views to a download, its progress, a file-type drawable and a click
 * listener. Each variable owns one bit of mDirtyFlags (see the flag mapping at the end), and
 * executeBindings refreshes only the views tied to set bits.
 */
public class ListItemDownloadBinding extends ViewDataBinding  implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id also has a binding expression, so all of them are found by their
     * binding tags (root 0, then 1 to 4) and none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout container;
    @android.support.annotation.NonNull
    public final android.widget.TextView descTextView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView downloadImageView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView fileTypeImageView;
    @android.support.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    // variables
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;
    @android.support.annotation.Nullable
    private Download mDownload;
    /**
     * Null selects the no-progress state in executeBindings, with the percentage left at 0.
     */
    @android.support.annotation.Nullable
    private DownloadProgress mDownloadProgress;
    @android.support.annotation.Nullable
    private android.graphics.drawable.Drawable mFileTypeDrawable;
    /**
     * Built once in the constructor and never replaced. Each forwards clicks with its own source
     * id to _internalCallbackOnClick, which reads mClickListener at click time.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback1;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback2;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListItemDownloadBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 5 covers the root and four bound children, all found by binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping also means bind rejects this root if it is bound again.
        this.container.setTag(null);
        // Slots follow the binding tag numbers, not field order: fileTypeImageView is 1,
        // descTextView 2, downloadImageView 3 and progressBar 4.
        this.descTextView = (android.widget.TextView) bindings[2];
        this.descTextView.setTag(null);
        this.downloadImageView = (android.widget.ImageView) bindings[3];
        this.downloadImageView.setTag(null);
        this.fileTypeImageView = (android.widget.ImageView) bindings[1];
        this.fileTypeImageView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        // Each listener reports its id as sourceId to _internalCallbackOnClick: 1 is the
        // container, 2 the download icon and 3 the progress bar.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        // Comes after the three callbacks exist, so the first full pass attaches non-null
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x10, so this bit alone refreshes all
                // views and attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true after setClickListener alone, even though the next pass changes no
                // view.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            // A value of the wrong type for its id throws ClassCastException, while null passes
            // each cast and is stored.
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.download == variableId) {
            setDownload((Download) variable);
        }
        else if (BR.downloadProgress == variableId) {
            setDownloadProgress((DownloadProgress) variable);
        }
        else if (BR.fileTypeDrawable == variableId) {
            setFileTypeDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // No block tests 0x1. The click callbacks read mClickListener when a click happens,
            // so a new listener works without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setDownload(@android.support.annotation.Nullable Download download) {
        // Stored before the bit is set, so the next pass reads this value.
        this.mDownload = download;
        synchronized(this) {
            // Example: flags 0x2 match 0x12 but not 0x14, 0x10 or 0x18, so only descTextView is
            // rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.download);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Download getDownload() {
        return mDownload;
    }
    public void setDownloadProgress(@android.support.annotation.Nullable DownloadProgress downloadProgress) {
        this.mDownloadProgress = downloadProgress;
        synchronized(this) {
            // Flags 0x4 match only 0x14, so the pass updates both visibilities and the progress
            // value and nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.downloadProgress);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public DownloadProgress getDownloadProgress() {
        return mDownloadProgress;
    }
    public void setFileTypeDrawable(@android.support.annotation.Nullable android.graphics.drawable.Drawable fileTypeDrawable) {
        this.mFileTypeDrawable = fileTypeDrawable;
        synchronized(this) {
            // Flags 0x8 match only 0x18, so only fileTypeImageView receives the drawable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.fileTypeDrawable);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.graphics.drawable.Drawable getFileTypeDrawable() {
        return mFileTypeDrawable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so changes inside a Download or DownloadProgress are
        // not watched. A row refreshes only when a setter or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter racing with this pass
            // re-marks its bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // download
        Download download = mDownload;
        // These defaults are used only by write blocks guarded by the same mask as the block that
        // would overwrite them.
        java.lang.String downloadDesc = null;
        // downloadProgress
        DownloadProgress downloadProgress = mDownloadProgress;
        boolean downloadProgressJavaLangObjectNull = false;
        boolean downloadProgressJavaLangObjectNotNull = false;
        // Example: a progress whose currentProgressPct() is 40 gives null false, not-null true and
        // pct 40. The icon receives false, the bar receives true, and setProgress(40) runs.
        int downloadProgressCurrentProgressPct = 0;
        // fileTypeDrawable
        android.graphics.drawable.Drawable fileTypeDrawable = mFileTypeDrawable;

        // 0x12 is the download bit or the all-bindings bit.
        if ((dirtyFlags & 0x12L) != 0) {

                // When download is null the description is bound as null, so the text is
                // cleared rather than left stale.
                if (download != null) {
                    // read download.desc
                    downloadDesc = download.getDesc();
                }
        }
        // 0x14 is the downloadProgress bit or the all-bindings bit.
        if ((dirtyFlags & 0x14L) != 0) {

                // downloadProgress == null
                downloadProgressJavaLangObjectNull = (downloadProgress) == (null);
                // downloadProgress != null
                downloadProgressJavaLangObjectNotNull = (downloadProgress) != (null);
                // When downloadProgress is null the percentage stays 0, which resets the bar.
                if (downloadProgress != null) {
                    // read downloadProgress.currentProgressPct()
                    downloadProgressCurrentProgressPct = downloadProgress.currentProgressPct();
                }
        }
        // Listeners are attached only on a full rebind. They stay in place and forward to
        // whatever mClickListener holds at click time.
        if ((dirtyFlags & 0x10L) != 0) {

            // These are the same three objects every time, so a repeated full rebind re-attaches
            // identical listeners.
            this.container.setOnClickListener(mCallback1);
            this.downloadImageView.setOnClickListener(mCallback2);
            this.progressBar.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descTextView, downloadDesc);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // The icon shows (or keeps its space) exactly when there is no download progress,
            // and the bar shows exactly when there is.
            CustomBindings.setVisibleOrInvisible(this.downloadImageView, downloadProgressJavaLangObjectNull);
            // Both calls use booleans from the same snapshot, so the icon and the bar are never
            // updated from different progress values.
            CustomBindings.setVisibleOrGone(this.progressBar, downloadProgressJavaLangObjectNotNull);
            this.progressBar.setProgress(downloadProgressCurrentProgressPct);
        }
        // 0x18 is the fileTypeDrawable bit or the all-bindings bit.
        if ((dirtyFlags & 0x18L) != 0) {

            // A null drawable is passed on as is and clears the image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.fileTypeImageView, fileTypeDrawable);
        }
    }
    /**
     * sourceId is the number given to the OnClickListener in the constructor, and callbackArg_0 is
     * the view that was clicked.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources behave the same way. The clicked view is passed on, so the listener
        // tells the sources apart by view id.
        switch (sourceId) {
            case 1:
            case 2:
            case 3: {
                // localize variables for thread safety
                // clickListener
                android.view.View.OnClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;

                // True when a listener is present. Because of the local copy, a concurrent
                // setClickListener(null) cannot turn the call below into a NullPointerException.
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                // With no listener set, the click is ignored.
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onClick(callbackArg_0);
                }
                break;
            }
            // Only ids 1 to 3 are ever created, so this branch does nothing.
            default:
                break;
        }
    }

    @android.support.annotation.NonNull
    public static ListItemDownloadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemDownloadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates list_item_download, attaching it to root only if attachToRoot
        // is true, and returns the binding of the new view.
        return (ListItemDownloadBinding)android.databinding.DataBindingUtil.<ListItemDownloadBinding>inflate(inflater, com.lorvotro.R.layout.list_item_download, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemDownloadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemDownloadBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller attaches the root itself and no container's
        // layout parameters are applied.
        return bind(inflater.inflate(com.lorvotro.R.layout.list_item_download, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemDownloadBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemDownloadBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails, and calling equals on the literal avoids a
        // NullPointerException.
        if (!"layout/list_item_download_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemDownloadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): download
        flag 2 (0x4L): downloadProgress
        flag 3 (0x8L): fileTypeDrawable
        flag 4 (0x10L): all bindings
    flag mapping end*/
}
