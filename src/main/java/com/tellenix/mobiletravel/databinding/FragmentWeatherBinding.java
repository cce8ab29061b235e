/*
 * Declares the weather fragment's views as final, non-null fields. These are two frames, a plain
 * View, a location row with its icon and nine text views. A subclass supplies the views through
 * the constructor, and each field is assigned exactly once there, so callers can read them
 * directly after inflation.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_weather.
 */
public abstract class FragmentWeatherBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final FrameLayout flHistory;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View top;

  @NonNull
  public final LinearLayout layoutLocation;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTemperatureRange;

  @NonNull
  public final TextView tvDirect;

  /**
   * The parameters follow the same order as the field declarations above. A subclass must pass its
   * mapped views in this order, or the fields are wired to the wrong views.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAd,
      FrameLayout flHistory,
      View top,
      LinearLayout layoutLocation,
      ImageView ivLocation,
      TextView tvAqi,
      TextView tvHumidity,
      TextView tvCity,
      TextView tvPower,
      TextView tvSun,
      TextView tvTemperature,
      TextView tvInfo,
      TextView tvTemperatureRange,
      TextView tvDirect) {
    // The base class receives the component, root and observed-field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.flAd = flAd;
    this.flHistory = flHistory;
    this.top = top;
    this.layoutLocation = layoutLocation;
    this.ivLocation = ivLocation;
    this.tvAqi = tvAqi;
    this.tvHumidity = tvHumidity;
    this.tvCity = tvCity;
    this.tvPower = tvPower;
    this.tvSun = tvSun;
    this.tvTemperature = tvTemperature;
    this.tvInfo = tvInfo;
    this.tvTemperatureRange = tvTemperatureRange;
    this.tvDirect = tvDirect;
  }
}
