/*
 * Declares the one method a ReportFragment is passed through to receive its injected dependencies.
 */
package com.example.azda.ui.fragment.report;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
