/*
 * Binds the layout made of a ConstraintLayout root holding a LottieAnimationView, several nested
 * containers, image views and many TextView children to one object of typed final fields. The
 * inflate overloads build the tree and pass it to bind, which can also wrap an existing tree. bind
 * resolves the children by id one after another and stops at the first missing one, then throws
 * with that id's name. root and rootLayout are both set from the same root view rather than from a
 * lookup. Every field is final, so code that shows or fills these views reads them from this
 * object after bind returns.
 */
package cn.com.cynoro.ui.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.cynoro.ui.home.R;

import com.airbnb.lottie.LottieAnimationView;

import app.core.StringDecoder2;

/**
 * Twenty-two view references are held: twenty children found by id, plus root and rootLayout,
 * which are the same object.
 */
public final class HomeLayoutWeatherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clTemperature;

  /**
   * Holds the Lottie animation view found under home_animation; the cast in bind requires that the
   * layout declares this exact type.
   */
  @NonNull
  public final LottieAnimationView homeAnimation;

  /**
   * Kept as a plain View because bind does no cast for it, so any view type declared under
   * home_tem_divider is accepted.
   */
  @NonNull
  public final View homeTemDivider;

  @NonNull
  public final ImageView ivHomeWeather;

  @NonNull
  public final ImageView ivHomeWeatherLogo;

  @NonNull
  public final LinearLayout llRoomStatus;

  @NonNull
  public final LinearLayout llTemperature;

  @NonNull
  public final LinearLayout llWeatherDesc;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and root always point to
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * This and the next field are separate ConstraintLayout containers inside the root, each found
   * by its own id. Both must exist for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout rlHomeWeatherHasAddress;

  @NonNull
  public final ConstraintLayout rlHomeWeatherNoAddress;

  /**
   * Typed as AppCompatTextView, so the layout element for tv_home_weather_title must be that class
   * or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final AppCompatTextView tvHomeWeatherTitle;

  @NonNull
  public final TextView tvOutdoorAirLabel;

  @NonNull
  public final TextView tvOutdoorAirVal;

  @NonNull
  public final TextView tvOutdoorPm25Label;

  @NonNull
  public final TextView tvOutdoorPm25Val;

  @NonNull
  public final TextView tvOutdoorTemperatureLabel;

  @NonNull
  public final TextView tvOutdoorTemperatureUnit;

  @NonNull
  public final TextView tvOutdoorTemperatureVal;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvWeatherDesc;

  public HomeLayoutWeatherBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clTemperature, @NonNull LottieAnimationView homeAnimation,
      @NonNull View homeTemDivider, @NonNull ImageView ivHomeWeather,
      @NonNull ImageView ivHomeWeatherLogo, @NonNull LinearLayout llRoomStatus,
      @NonNull LinearLayout llTemperature, @NonNull LinearLayout llWeatherDesc,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout rlHomeWeatherHasAddress,
      @NonNull ConstraintLayout rlHomeWeatherNoAddress,
      @NonNull AppCompatTextView tvHomeWeatherTitle, @NonNull TextView tvOutdoorAirLabel,
      @NonNull TextView tvOutdoorAirVal, @NonNull TextView tvOutdoorPm25Label,
      @NonNull TextView tvOutdoorPm25Val, @NonNull TextView tvOutdoorTemperatureLabel,
      @NonNull TextView tvOutdoorTemperatureUnit, @NonNull TextView tvOutdoorTemperatureVal,
      @NonNull TextView tvTest, @NonNull TextView tvWeatherDesc) {
    this.root = root;
    this.clTemperature = clTemperature;
    this.homeAnimation = homeAnimation;
    this.homeTemDivider = homeTemDivider;
    this.ivHomeWeather = ivHomeWeather;
    this.ivHomeWeatherLogo = ivHomeWeatherLogo;
    this.llRoomStatus = llRoomStatus;
    this.llTemperature = llTemperature;
    this.llWeatherDesc = llWeatherDesc;
    this.rootLayout = rootLayout;
    this.rlHomeWeatherHasAddress = rlHomeWeatherHasAddress;
    this.rlHomeWeatherNoAddress = rlHomeWeatherNoAddress;
    this.tvHomeWeatherTitle = tvHomeWeatherTitle;
    this.tvOutdoorAirLabel = tvOutdoorAirLabel;
    this.tvOutdoorAirVal = tvOutdoorAirVal;
    this.tvOutdoorPm25Label = tvOutdoorPm25Label;
    this.tvOutdoorPm25Val = tvOutdoorPm25Val;
    this.tvOutdoorTemperatureLabel = tvOutdoorTemperatureLabel;
    this.tvOutdoorTemperatureUnit = tvOutdoorTemperatureUnit;
    this.tvOutdoorTemperatureVal = tvOutdoorTemperatureVal;
    this.tvTest = tvTest;
    this.tvWeatherDesc = tvWeatherDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeLayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to build layout params
    // from, and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. It is added to parent only when attachToParent is
    // true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_layout_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so after a break id holds the first missing child and no
    // later children are searched. For example, if ll_room_status is absent, the five lookups
    // before it succeed, the rest are skipped, and the message names ll_room_status.
    missingId: {
      id = R.id.cl_temperature;
      ConstraintLayout clTemperature = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTemperature == null) {
        break missingId;
      }

      id = R.id.home_animation;
      LottieAnimationView homeAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (homeAnimation == null) {
        break missingId;
      }

      id = R.id.home_tem_divider;
      // No cast is done here, so this lookup cannot throw ClassCastException, unlike the typed
      // lookups around it.
      View homeTemDivider = ViewBindings.findChildViewById(rootView, id);
      if (homeTemDivider == null) {
        break missingId;
      }

      id = R.id.iv_home_weather;
      ImageView ivHomeWeather = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWeather == null) {
        break missingId;
      }

      id = R.id.iv_home_weather_logo;
      ImageView ivHomeWeatherLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHomeWeatherLogo == null) {
        break missingId;
      }

      id = R.id.ll_room_status;
      LinearLayout llRoomStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRoomStatus == null) {
        break missingId;
      }

      id = R.id.ll_temperature;
      LinearLayout llTemperature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTemperature == null) {
        break missingId;
      }

      id = R.id.ll_weather_desc;
      LinearLayout llWeatherDesc = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWeatherDesc == null) {
        break missingId;
      }

      // This step does no lookup and leaves id unchanged, so a root of another type throws
      // ClassCastException here instead of the NullPointerException below.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.rl_home_weather_has_address;
      ConstraintLayout rlHomeWeatherHasAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHomeWeatherHasAddress == null) {
        break missingId;
      }

      id = R.id.rl_home_weather_no_address;
      ConstraintLayout rlHomeWeatherNoAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHomeWeatherNoAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_weather_title;
      // Cast to AppCompatTextView rather than TextView; a plain TextView under this id would throw
      // ClassCastException.
      AppCompatTextView tvHomeWeatherTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeWeatherTitle == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_air_label;
      TextView tvOutdoorAirLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorAirLabel == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_air_val;
      TextView tvOutdoorAirVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorAirVal == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_pm25_label;
      TextView tvOutdoorPm25Label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorPm25Label == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_pm25_val;
      TextView tvOutdoorPm25Val = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorPm25Val == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_temperature_label;
      TextView tvOutdoorTemperatureLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTemperatureLabel == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_temperature_unit;
      TextView tvOutdoorTemperatureUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTemperatureUnit == null) {
        break missingId;
      }

      id = R.id.tv_outdoor_temperature_val;
      TextView tvOutdoorTemperatureVal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOutdoorTemperatureVal == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tv_weather_desc;
      TextView tvWeatherDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherDesc == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as root, while the earlier cast is passed as
      // rootLayout, so both fields get the same reference.
      return new HomeLayoutWeatherBinding((ConstraintLayout) rootView, clTemperature, homeAnimation,
          homeTemDivider, ivHomeWeather, ivHomeWeatherLogo, llRoomStatus, llTemperature,
          llWeatherDesc, rootLayout, rlHomeWeatherHasAddress, rlHomeWeatherNoAddress,
          tvHomeWeatherTitle, tvOutdoorAirLabel, tvOutdoorAirVal, tvOutdoorPm25Label,
          tvOutdoorPm25Val, tvOutdoorTemperatureLabel, tvOutdoorTemperatureUnit,
          tvOutdoorTemperatureVal, tvTest, tvWeatherDesc);
    }
    // Reached only through a break; the message ends with the resource name of the missing child's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder2.decode("", "").concat(missingId));
  }
}
