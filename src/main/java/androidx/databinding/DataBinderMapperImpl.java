/*
 * Turns inflated views into bindings for DataBindingUtil. A view from list_item_setting_info whose
 * root tag matches gets a ListItemSettingInfoBindingImpl, and any other layout id gets null.
 * getLayoutId and convertBrIdToString map a tag or a BR id back to the layout or the variable
 * name.
 */
package androidx.databinding;

import android.view.View;

import io.github.obsazo.raptormark.R;
import io.github.obsazo.raptormark.databinding.ListItemSettingInfoBindingImpl;

/**
 * The mapper DataBindingUtil loads by this name, in the form the data-binding compiler gives it:
 * list_item_setting_info is the app's one bound layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.list_item_setting_info) {
      Object tag = view.getTag();
      // The root tag names the layout and its configuration. A matching layout id with any other
      // tag, or with none, throws instead of binding to the wrong views.
      if ("layout/list_item_setting_info_0".equals(tag)) {
        return new ListItemSettingInfoBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for list_item_setting_info is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return "layout/list_item_setting_info_0".equals(tag) ? R.layout.list_item_setting_info : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // BR ids are array indexes, so 1 gives "clickListener" and an id below 0 or above 2 throws
    // ArrayIndexOutOfBoundsException.
    return new String[] {"_all", "clickListener", "viewModel"}[localId];
  }
}
