/*
 * Exposes the twelve views of activity_select_city as final public fields: text views, an
 * EditText, a FrameLayout, three RecyclerViews, a SideBarLayout and a plain View. A concrete
 * subclass locates them and passes them, in order, to the protected constructor, which assigns
 * each once after the base class has been set up.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenix.mobiletravel.view.SideBarLayout;

/**
 * Views of layout/activity_select_city.
 */
public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentCity;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final TextView hot;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView locationCity;

  @NonNull
  public final RecyclerView rcvHot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewSearch;

  @NonNull
  public final SideBarLayout side;

  @NonNull
  public final TextView tvSearch;

  /**
   * Declared as a plain View, so the layout may place any view type at this id without breaking
   * the cast.
   */
  @NonNull
  public final View vStatusBar;

  /**
   * The arguments are positional; six are TextViews and three are RecyclerViews, so swapping two
   * of the same type would compile yet bind the wrong views.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView currentCity,
      EditText editSearch,
      FrameLayout flAd,
      TextView hot,
      TextView ivBack,
      TextView locationCity,
      RecyclerView rcvHot,
      RecyclerView recyclerView,
      RecyclerView recyclerViewSearch,
      SideBarLayout side,
      TextView tvSearch,
      View vStatusBar) {
    // Runs the base setup before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.currentCity = currentCity;
    this.editSearch = editSearch;
    this.flAd = flAd;
    this.hot = hot;
    this.ivBack = ivBack;
    this.locationCity = locationCity;
    this.rcvHot = rcvHot;
    this.recyclerView = recyclerView;
    this.recyclerViewSearch = recyclerViewSearch;
    this.side = side;
    this.tvSearch = tvSearch;
    this.vStatusBar = vStatusBar;
  }
}
