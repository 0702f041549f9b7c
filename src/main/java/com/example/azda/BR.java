/*
 * Bindable variable ids: 0 means all properties, 1 the vm.
 */
package com.example.azda;

public class BR {
  public static final int _all = 0;

  public static final int vm = 1;
}
