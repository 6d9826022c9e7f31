/*
 * Holds typed references to the 27 views of the activity_easter_egg layout: seven buttons, four
 * text inputs, a title bar, a root ConstraintLayout, two linear layouts, three recycler views and
 * nine text views. The constructor receives them in field order and stores each one once in a
 * final field. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id. Each bind overload ends in ViewDataBinding.bind with the same id, which goes
 * through the app's DataBinderMapper to choose and build the concrete binding. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent(), so all entry points end up on the
 * same two calls.
 */
package cn.com.cynoro.iot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynoro.tool.widget.EasyTitleBar;

public abstract class ActivityEasterEggBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonOne;

  @NonNull
  public final AppCompatButton buttonTwo;

  @NonNull
  public final AppCompatButton buttonThree;

  @NonNull
  public final AppCompatButton buttonFour;

  @NonNull
  public final AppCompatButton buttonFive;

  @NonNull
  public final AppCompatButton buttonSix;

  @NonNull
  public final AppCompatButton buttonSeven;

  @NonNull
  public final EditText editTextOne;

  @NonNull
  public final EditText editTextTwo;

  @NonNull
  public final EditText editTextThree;

  @NonNull
  public final EasyTitleBar titleBar;

  @NonNull
  public final EditText editTextFour;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout linearLayoutOne;

  @NonNull
  public final LinearLayout linearLayoutTwo;

  @NonNull
  public final RecyclerView recyclerViewOne;

  @NonNull
  public final RecyclerView recyclerViewTwo;

  @NonNull
  public final RecyclerView recyclerViewThree;

  @NonNull
  public final TextView textViewOne;

  @NonNull
  public final TextView textViewTwo;

  @NonNull
  public final TextView textViewThree;

  @NonNull
  public final TextView textViewFour;

  @NonNull
  public final TextView textViewFive;

  @NonNull
  public final TextView textViewSix;

  @NonNull
  public final TextView textViewSeven;

  @NonNull
  public final TextView textViewEight;

  @NonNull
  public final TextView textViewNine;

  /**
   * Parameters follow the field order exactly, so a subclass must pass the views in this order;
   * because every one is a View subtype, swapping two of the same type, such as two text views,
   * would compile but bind the wrong view.
   */
  public ActivityEasterEggBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonOne, AppCompatButton buttonTwo, AppCompatButton buttonThree,
      AppCompatButton buttonFour, AppCompatButton buttonFive, AppCompatButton buttonSix,
      AppCompatButton buttonSeven, EditText editTextOne, EditText editTextTwo,
      EditText editTextThree, EasyTitleBar titleBar, EditText editTextFour,
      ConstraintLayout layoutRoot, LinearLayout linearLayoutOne, LinearLayout linearLayoutTwo,
      RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo, RecyclerView recyclerViewThree,
      TextView textViewOne, TextView textViewTwo, TextView textViewThree, TextView textViewFour,
      TextView textViewFive, TextView textViewSix, TextView textViewSeven, TextView textViewEight,
      TextView textViewNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.editTextOne = editTextOne;
    this.editTextTwo = editTextTwo;
    this.editTextThree = editTextThree;
    this.titleBar = titleBar;
    this.editTextFour = editTextFour;
    this.layoutRoot = layoutRoot;
    this.linearLayoutOne = linearLayoutOne;
    this.linearLayoutTwo = linearLayoutTwo;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.recyclerViewThree = recyclerViewThree;
    this.textViewOne = textViewOne;
    this.textViewTwo = textViewTwo;
    this.textViewThree = textViewThree;
    this.textViewFour = textViewFour;
    this.textViewFive = textViewFive;
    this.textViewSix = textViewSix;
    this.textViewSeven = textViewSeven;
    this.textViewEight = textViewEight;
    this.textViewNine = textViewNine;
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, so the result matches inflating with the default
    // component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attachment flags are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is null there is no parent to attach to, and the inflated view stands alone whatever
   * attachToRoot says.
   */
  @Deprecated
  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityEasterEggBinding)ViewDataBinding.<ActivityEasterEggBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.activity_easter_egg, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload, with no parent and attachToRoot false.
    return (ActivityEasterEggBinding)ViewDataBinding.<ActivityEasterEggBinding>inflateInternal(inflater, cn.com.cynoro.iot.R.layout.activity_easter_egg, null, false, bindingComponent);
  }

  public static ActivityEasterEggBinding bind(@NonNull View view) {
    // Uses the default component for a view that is already inflated; it does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEasterEggBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the mapper built a binding of this type for the view; a view from
    // another layout leads to null or to an exception from the mapper's tag check.
    return (ActivityEasterEggBinding)bind(bindingComponent, view, cn.com.cynoro.iot.R.layout.activity_easter_egg);
  }
}
