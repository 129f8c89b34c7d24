/*
 * The values double as indexes into the name array in DataBinderMapperImpl.convertBrIdToString, so
 * 0, 1 and 2 must keep this order.
 */
package io.github.obsazo.raptormark;

/**
 * The data-binding ids that ListItemSettingInfoBindingImpl reads, as the data-binding compiler gives them.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;

  public static final int viewModel = 2;
}
