/*
 * Holds typed references to the three text views of the setting-info list item layout, plus the
 * click listener and view model variables, and offers static ways to inflate or bind that layout.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which inflate or bind R.layout.list_item_setting_info. Both setters are abstract, so
 * a subclass decides how assigning a variable schedules a rebind, while the getters just return
 * the protected fields.
 */
package io.github.obsazo.raptormark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.github.obsazo.raptormark.R;
import io.github.obsazo.raptormark.viewmodels.SettingInfoViewModel;

public abstract class ListItemSettingInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView infoData;

  @NonNull
  public final TextView infoDesc;

  @NonNull
  public final TextView infoTitle;

  @Bindable
  protected View.OnClickListener mClickListener;

  @Bindable
  protected SettingInfoViewModel mViewModel;

  /**
   * The subclass passes the three text views after it maps the layout's views, and
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   */
  protected ListItemSettingInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView infoData, TextView infoDesc, TextView infoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoData = infoData;
    this.infoDesc = infoDesc;
    this.infoTitle = infoTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setViewModel(@Nullable SettingInfoViewModel viewModel);

  @Nullable
  public SettingInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: with true, the inflated row is added to root, and
    // with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ListItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemSettingInfoBinding>inflateInternal(inflater, R.layout.list_item_setting_info, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ListItemSettingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned binding's
    // root view to a hierarchy itself.
    return ViewDataBinding.<ListItemSettingInfoBinding>inflateInternal(inflater, R.layout.list_item_setting_info, null, false, component);
  }

  public static ListItemSettingInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ListItemSettingInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view should come from the list_item_setting_info
    // layout.
    return (ListItemSettingInfoBinding)bind(component, view, R.layout.list_item_setting_info);
  }
}
