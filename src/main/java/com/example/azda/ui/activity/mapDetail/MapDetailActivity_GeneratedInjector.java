/*
 * Lets a component implementing this interface inject dependencies into a MapDetailActivity.
 */
package com.example.azda.ui.activity.mapDetail;

public interface MapDetailActivity_GeneratedInjector {
  void injectMapDetailActivity(MapDetailActivity mapDetailActivity);
}
