/*
 * Keeps one link row's two views in step with a Link and a click listener, and defers view updates
 * to a single pass. Each setter stores its value, ORs a dirty bit into mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock and touches only the views whose bits are set. The constructor finds both views
 * through mapBindings, strips their binding tags and marks everything dirty, so the first pass
 * fills both. The inflate overloads all end in DataBindingUtil or bind, and bind accepts a view
 * only while it still carries this layout's tag.
 */
package com.lorvotro.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorvotro.BR;
import com.lorvotro.infrastructure.model.Link;

/**
 * Binds the list_item_link views to a link and a click listener. link fills the title, and
 * clickListener is set on the container.
 */
public class ListItemLinkBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view with an id also has a binding expression, so all of them are found by their
     * binding tags (root 0, then 1) and none by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout container;
    @android.support.annotation.NonNull
    public final android.widget.TextView titleTextView;
    // variables
    @android.support.annotation.Nullable
    private android.view.View.OnClickListener mClickListener;
    @android.support.annotation.Nullable
    private Link mLink;
    /**
     * Bit 0x1 is clickListener, 0x2 is link and 0x4 means full invalidation. The initial -1 marks
     * everything dirty.
     */
    private long mDirtyFlags = -1L;

    public ListItemLinkBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The 2 sizes the result array, with one slot per tagged view: the root at index 0 and the
        // title at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (android.widget.FrameLayout) bindings[0];
        // Clearing the root's tag also means bind() rejects this view afterwards, because its tag
        // no longer matches.
        this.container.setTag(null);
        this.titleTextView = (android.widget.TextView) bindings[1];
        this.titleTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 falls inside both masks used in
                // executeBindings (0x6 and 0x5), so any other bits would add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from the constructor's invalidateAll until
            // the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller setting variables generically can tell that this
        // layout lacks that variable; a value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.link == variableId) {
            setLink((Link) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@android.support.annotation.Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // ORs so that earlier pending bits survive: setLink then setClickListener before a
            // pass leaves 0x3, and one pass updates both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public void setLink(@android.support.annotation.Nullable Link link) {
        this.mLink = link;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public Link getLink() {
        return mLink;
    }

    /**
     * Returns false because the binding observes no fields, so a change inside the current Link,
     * such as its title, does not reach the view; only a new setLink call does.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears in one locked step, so a setter that runs during this pass sets
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // clickListener
        android.view.View.OnClickListener clickListener = mClickListener;
        // link
        Link link = mLink;
        java.lang.String linkTitle = null;

        // 0x6 is the link bit or the all-bindings bit.
        if ((dirtyFlags & 0x6L) != 0) {

                // When link is null the title is bound as null, so the view is cleared rather
                // than left stale.
                if (link != null) {
                    // read link.title
                    linkTitle = link.getTitle();
                }
        }
        // 0x5 is the clickListener bit or the all-bindings bit.
        if ((dirtyFlags & 0x5L) != 0) {

            // For example, flags 0x1 from setClickListener alone give 0x1 & 0x5 = 1, so only this
            // listener is reset, while 0x1 & 0x6 = 0 leaves the title untouched.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, linkTitle);
        }
    }

    @android.support.annotation.NonNull
    public static ListItemLinkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemLinkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemLinkBinding)android.databinding.DataBindingUtil.<ListItemLinkBinding>inflate(inflater, com.lorvotro.R.layout.list_item_link, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemLinkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemLinkBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then goes through
        // bind and its tag check.
        return bind(inflater.inflate(com.lorvotro.R.layout.list_item_link, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ListItemLinkBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ListItemLinkBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a freshly inflated root still has this tag; a view from another layout, or one
        // already bound whose tag was cleared, throws here.
        if (!"layout/list_item_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemLinkBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): link
        flag 2 (0x4L): all bindings
    flag mapping end*/
}
