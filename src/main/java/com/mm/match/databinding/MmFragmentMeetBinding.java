/*
 * Declares the typed view holder for the mm_fragment_meet layout: final fields for its image, row
 * and text views, plus a bindable MeetHandler variable. Instances come from the static inflate and
 * bind factories. These pass the layout resource to ViewDataBinding and cast the result back to
 * this type. A subclass, such as MmFragmentMeetBindingImpl in this package, fills the fields
 * through the protected constructor and implements setMeetHandler. Callers inflate first, then set
 * the handler so the click wiring runs on a later binding pass.
 */
package com.mm.match.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mm.match.R;
import com.mm.match.fragment.MM_MeetFragment;

/**
 * Abstract because setMeetHandler and the binding pass live in a subclass; every view field is
 * final, set once in the constructor and never reassigned.
 */
public abstract class MmFragmentMeetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView eight;

  @NonNull
  public final LinearLayout eightLl;

  @NonNull
  public final ImageView five;

  @NonNull
  public final LinearLayout fiveLl;

  @NonNull
  public final ImageView four;

  @NonNull
  public final LinearLayout fourLl;

  @NonNull
  public final TextView matchBtn;

  @NonNull
  public final TextView nickEight;

  @NonNull
  public final TextView nickFive;

  @NonNull
  public final TextView nickFour;

  @NonNull
  public final TextView nickNine;

  @NonNull
  public final TextView nickOne;

  @NonNull
  public final TextView nickSeven;

  @NonNull
  public final TextView nickSix;

  @NonNull
  public final TextView nickThree;

  @NonNull
  public final TextView nickTwo;

  @NonNull
  public final ImageView nine;

  @NonNull
  public final LinearLayout nineLl;

  @NonNull
  public final LinearLayout o;

  @NonNull
  public final ImageView one;

  @NonNull
  public final LinearLayout oneLl;

  @NonNull
  public final TextView question;

  @NonNull
  public final ImageView seven;

  @NonNull
  public final LinearLayout sevenLl;

  @NonNull
  public final ImageView six;

  @NonNull
  public final LinearLayout sixLl;

  @NonNull
  public final LinearLayout t;

  @NonNull
  public final ImageView three;

  @NonNull
  public final LinearLayout threeLl;

  @NonNull
  public final ImageView two;

  @NonNull
  public final LinearLayout twoLl;

  @Bindable
  protected MM_MeetFragment.MeetHandler mMeetHandler;

  /**
   * Views arrive already located and in exactly this parameter order, so a subclass must pass each
   * view in the position of its field or the wrong view lands in it. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected MmFragmentMeetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView eight, LinearLayout eightLl, ImageView five, LinearLayout fiveLl, ImageView four,
      LinearLayout fourLl, TextView matchBtn, TextView nickEight, TextView nickFive,
      TextView nickFour, TextView nickNine, TextView nickOne, TextView nickSeven, TextView nickSix,
      TextView nickThree, TextView nickTwo, ImageView nine, LinearLayout nineLl, LinearLayout o,
      ImageView one, LinearLayout oneLl, TextView question, ImageView seven, LinearLayout sevenLl,
      ImageView six, LinearLayout sixLl, LinearLayout t, ImageView three, LinearLayout threeLl,
      ImageView two, LinearLayout twoLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eight = eight;
    this.eightLl = eightLl;
    this.five = five;
    this.fiveLl = fiveLl;
    this.four = four;
    this.fourLl = fourLl;
    this.matchBtn = matchBtn;
    this.nickEight = nickEight;
    this.nickFive = nickFive;
    this.nickFour = nickFour;
    this.nickNine = nickNine;
    this.nickOne = nickOne;
    this.nickSeven = nickSeven;
    this.nickSix = nickSix;
    this.nickThree = nickThree;
    this.nickTwo = nickTwo;
    this.nine = nine;
    this.nineLl = nineLl;
    this.o = o;
    this.one = one;
    this.oneLl = oneLl;
    this.question = question;
    this.seven = seven;
    this.sevenLl = sevenLl;
    this.six = six;
    this.sixLl = sixLl;
    this.t = t;
    this.three = three;
    this.threeLl = threeLl;
    this.two = two;
    this.twoLl = twoLl;
  }

  /**
   * The implementation stores the handler and schedules a rebind; null is accepted and leaves the
   * clickable views without listeners after the next pass.
   */
  public abstract void setMeetHandler(@Nullable MM_MeetFragment.MeetHandler meetHandler);

  @Nullable
  public MM_MeetFragment.MeetHandler getMeetHandler() {
    return mMeetHandler;
  }

  /**
   * Uses the default binding component; attachToRoot only has effect when root is non-null.
   */
  @NonNull
  public static MmFragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed straight through to ViewDataBinding along with the
   * mm_fragment_meet resource.
   */
  @Deprecated
  @NonNull
  public static MmFragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MmFragmentMeetBinding>inflateInternal(inflater, R.layout.mm_fragment_meet, root, attachToRoot, component);
  }

  /**
   * Parentless inflate: the returned root view is not attached to any container.
   */
  @NonNull
  public static MmFragmentMeetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MmFragmentMeetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MmFragmentMeetBinding>inflateInternal(inflater, R.layout.mm_fragment_meet, null, false, component);
  }

  /**
   * Wraps a view already inflated elsewhere; the cast below assumes that view came from
   * mm_fragment_meet.
   */
  public static MmFragmentMeetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MmFragmentMeetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MmFragmentMeetBinding)bind(component, view, R.layout.mm_fragment_meet);
  }
}
