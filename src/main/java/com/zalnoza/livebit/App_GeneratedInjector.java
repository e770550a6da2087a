/*
 * Declares the hook through which SingletonC injects the App instance.
 */
package com.zalnoza.livebit;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
