/*
 * Binds the activity_pdf_view layout: the constructor takes the root, a progress bar without an
 * id, the toolbar and the PDFView from the slot array, and one boolean variable, showProgress,
 * drives the progress bar. setShowProgress, or setVariable with BR.showProgress, stores the flag,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * clears the flags under the lock and, when either bit is set, hands the progress bar and the flag
 * to CustomBindings.setVisibleOrGone.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.R;

public class ActivityPdfViewBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * progressBar has no entry here yet sits in slot 1, so toolbar and pdfView take slots 2 and 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pdfView, 3);
    }
    // views
    @android.support.annotation.NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    @android.support.annotation.NonNull
    private final android.widget.ProgressBar progressBar;
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout rootView;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    @android.support.annotation.Nullable
    private boolean mShowProgress;
    /**
     * Bit 0x1 marks showProgress changed and bit 0x2 a full invalidation; the constructor replaces
     * -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityPdfViewBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 root, 1 progressBar, 2 toolbar, 3 pdfView.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootView = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        // Its tag is cleared after mapping, like the root's.
        this.progressBar.setTag(null);
        this.pdfView = (com.github.barteksc.pdfviewer.PDFView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        setRootTag(root);
        // Sets bit 0x2, so the first pass passes the default false for the progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping a pending 0x1; executeBindings still reads the
                // current flag value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.showProgress == variableId) {
            // The Boolean is unboxed for setShowProgress, so null throws NullPointerException and
            // a non-Boolean throws ClassCastException.
            setShowProgress((Boolean) variable);
        }
        else {
            // Any other id returns false and changes nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setShowProgress(boolean ShowProgress) {
        // Stored first, so the rebind scheduled below sees the new value.
        this.mShowProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on BR.showProgress are told before the rebind is requested.
        notifyPropertyChanged(BR.showProgress);
        super.requestRebind();
    }
    public boolean getShowProgress() {
        return mShowProgress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags were cleared; a setShowProgress racing this pass sets bit 0x1 again
        // and is applied on the next one.
        boolean showProgress = mShowProgress;

        // Example: setShowProgress(true) leaves the flags at 0x1, and 0x1 & 0x3 = 1, so true
        // reaches the progress bar; with the flags at 0 the bar is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            com.lorvotro.infrastructure.util.CustomBindings.setVisibleOrGone(this.progressBar, showProgress);
        }
    }

    @android.support.annotation.NonNull
    public static ActivityPdfViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPdfViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPdfViewBinding)android.databinding.DataBindingUtil.<ActivityPdfViewBinding>inflate(inflater, com.lorvotro.R.layout.activity_pdf_view, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPdfViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPdfViewBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind() checks the layout tag.
        return bind(inflater.inflate(com.lorvotro.R.layout.activity_pdf_view, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityPdfViewBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityPdfViewBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, or one with a null tag, fails with a
        // RuntimeException naming the tag found.
        if (!"layout/activity_pdf_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPdfViewBinding(bindingComponent, view);
    }
}
