/*
 * Declares the one method a component uses to fill a DashboardActivity's dependencies.
 */
package com.example.azda.ui.activity.dashboard;

public interface DashboardActivity_GeneratedInjector {
  void injectDashboardActivity(DashboardActivity dashboardActivity);
}
