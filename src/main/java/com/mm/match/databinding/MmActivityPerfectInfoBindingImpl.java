/*
 * Concrete binding for the perfect-info layout: five views share one click listener, and nickEdt
 * gets an after-text-changed watcher, with both forwarding to the PerfectInfoHandler. The
 * constructor maps seven views, clears their tags and calls invalidateAll. setPerfectHandler sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and zeroes the flags under the lock,
 * builds or reuses the two callback objects when a handler is present, and then installs them, or
 * null when there is no handler.
 */
package com.mm.match.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mm.match.activity.MM_PerfectInfoActivity;

public class MmActivityPerfectInfoBindingImpl extends MmActivityPerfectInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No IDs and no included layouts are listed, so each view in the bindings array is found by a
    // tag, and the constructor clears every one of those tags below.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final NestedScrollView mboundView0;
  // variables
  private AfterTextChangedImpl mPerfectHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
  /**
   * Created lazily in executeBindings and then reused; a new handler only replaces the value
   * inside it.
   */
  private OnClickListenerImpl mPerfectHandlerOnViewClickAndroidViewViewOnClickListener;

  public MmActivityPerfectInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are 7 slots: the root at 0 and the six views at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MmActivityPerfectInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: birth is slot 3 and headPhoto is slot 1. Changing
    // one without the other would cast the wrong view or fail the cast.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.EditText) bindings[2]
        );
    this.birth.setTag(null);
    this.boy.setTag(null);
    this.confirm.setTag(null);
    this.girl.setTag(null);
    this.headPhoto.setTag(null);
    this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
    this.mboundView0.setTag(null);
    this.nickEdt.setTag(null);
    // Stores this binding on the root view so later lookups on it return the same instance.
    setRootTag(root);
    // Ensures the first binding pass runs even if no handler is ever set, leaving the callbacks
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. Because executeBindings masks with 0x3, it forces every
        // binding to be reapplied.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 7 is the ID for perfectHandler and matches notifyPropertyChanged below. Unknown IDs return
    // false.
    if (7 == variableId) {
      setPerfectHandler((MM_PerfectInfoActivity.PerfectInfoHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPerfectHandler(@Nullable MM_PerfectInfoActivity.PerfectInfoHandler PerfectHandler) {
    this.mPerfectHandler = PerfectHandler;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step keeps any change made during this pass
      // for the next rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MM_PerfectInfoActivity.PerfectInfoHandler perfectHandler = mPerfectHandler;
    OnClickListenerImpl perfectHandlerOnViewClickAndroidViewViewOnClickListener = null;
    AfterTextChangedImpl perfectHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // Both callbacks are prepared only when a handler exists; otherwise both locals stay null.
      if (perfectHandler != null) {
        // read perfectHandler::onViewClick
        if (mPerfectHandlerOnViewClickAndroidViewViewOnClickListener == null) {
          mPerfectHandlerOnViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
        }
        perfectHandlerOnViewClickAndroidViewViewOnClickListener = mPerfectHandlerOnViewClickAndroidViewViewOnClickListener.setValue(perfectHandler);
        // read perfectHandler::onAfterTextChanged
        if (mPerfectHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) {
          // Created once and reused, like the click listener.
          mPerfectHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
        }
        perfectHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mPerfectHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(perfectHandler);
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.birth.setOnClickListener(perfectHandlerOnViewClickAndroidViewViewOnClickListener);
      this.boy.setOnClickListener(perfectHandlerOnViewClickAndroidViewViewOnClickListener);
      this.confirm.setOnClickListener(perfectHandlerOnViewClickAndroidViewViewOnClickListener);
      this.girl.setOnClickListener(perfectHandlerOnViewClickAndroidViewViewOnClickListener);
      this.headPhoto.setOnClickListener(perfectHandlerOnViewClickAndroidViewViewOnClickListener);
      // Installs a watcher that reports only afterTextChanged, with the before, on-change and
      // inverse callbacks null. When the handler is null, all four are null and no watcher is left
      // on nickEdt.
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nickEdt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, perfectHandlerOnAfterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)null);
    }
  }
  // callback impls
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private MM_PerfectInfoActivity.PerfectInfoHandler value;
    public OnClickListenerImpl setValue(MM_PerfectInfoActivity.PerfectInfoHandler value) {
      this.value = value;
      // A null handler gives a null listener, which clears the click action on the five views.
      return value == null ? null : this;
    }
    @Override
    public void onClick(View arg0) {
      this.value.onViewClick(arg0);
    }
  }
  public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
    private MM_PerfectInfoActivity.PerfectInfoHandler value;
    public AfterTextChangedImpl setValue(MM_PerfectInfoActivity.PerfectInfoHandler value) {
      this.value = value;
      // A null handler gives null, so no text watcher is installed on nickEdt.
      return value == null ? null : this;
    }
    @Override
    public void afterTextChanged(android.text.Editable arg0) {
      // Hands the edited text of nickEdt to the handler after each change.
      this.value.onAfterTextChanged(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): perfectHandler
      flag 1 (0x2L): null
    flag mapping end*/
}
