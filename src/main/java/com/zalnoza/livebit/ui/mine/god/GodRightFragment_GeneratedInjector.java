/*
 * Lets a Dagger component fill GodRightFragment's injected members.
 */
package com.zalnoza.livebit.ui.mine.god;

public interface GodRightFragment_GeneratedInjector {
  void injectGodRightFragment(GodRightFragment godRightFragment);
}
