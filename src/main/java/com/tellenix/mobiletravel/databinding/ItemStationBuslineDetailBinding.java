/*
 * Keeps final references to four views of one inflated layout, including the root LinearLayout as
 * lineDetailLayout, so callers can reach the container, its two TextViews and its ImageView
 * directly.
 */
package com.tellenix.mobiletravel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStationBuslineDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView directionText;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final LinearLayout lineDetailLayout;

  @NonNull
  public final TextView lineNameText;

  /**
   * ItemStationBuslineDetailBindingImpl passes the root as lineDetailLayout and 0 observed fields.
   */
  protected ItemStationBuslineDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView directionText, ImageView imagePlay, LinearLayout lineDetailLayout,
      TextView lineNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directionText = directionText;
    this.imagePlay = imagePlay;
    this.lineDetailLayout = lineDetailLayout;
    this.lineNameText = lineNameText;
  }
}
